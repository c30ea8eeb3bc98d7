/*
 * Main screen with four tab fragments in a ViewPager2, kept in sync with four bottom radio
 * buttons. It also seeds the local game database on first run. initView creates the MainPresenter
 * and asks it to fetch game data when the DAO counts no GAME_TYPE_01 rows. The presenter hands the
 * list back through queryJsonSuccess, which inserts it. radiobuttons and mFragmentList share index
 * order, so button i selects page i and selecting page i checks button i.
 */
package com.brisaria.data.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brisaria.data.dao.DatabaseManager;
import com.brisaria.data.databinding.ActivityMainBinding;
import com.brisaria.data.entitys.GameDataEntity;
import com.brisaria.data.ui.mime.main.fra.MyMainFragment;
import com.brisaria.data.ui.mime.main.fra.OneMainFragment;
import com.brisaria.data.ui.mime.main.fra.ThreeMainFragment;
import com.brisaria.data.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.zwsjda.vtbi.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterContract>
        implements MainView{

    /* * 底部tab按钮 */
    List<RadioButton> radiobuttons = new ArrayList<>();

    /* * 底部tab对应的 Fragment */
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The presenter has to exist before the count check below calls requestGameDataUrls on it.
        createPresenter(new MainPresenter(this));
        // Only GAME_TYPE_01 rows are counted. The game-data fetch stores GAME_TYPE_01 and
        // GAME_TYPE_02 rows together, so any stored first-type row counts as already seeded and no
        // request is made.
        if (DatabaseManager.getInstance(mContext).getGameDataDao().getCountByType("GAME_TYPE_01")<=0) {
            presenter.requestGameDataUrls();
        }

        //初始化一简单的底部tab及所对应的Fragment
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        //底部tab切换
        MainPager2Adapter fragmentTabAdapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so no
        // tab fragment is torn down when switching.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(fragmentTabAdapter);
        // Swiping is off, so pages change only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rbtn = radiobuttons.get(position);
                // The listener is detached while the button is checked, so setChecked does not
                // call setCurrentItem back. It is reattached afterwards.
                rbtn.setOnCheckedChangeListener(null);
                rbtn.setChecked(true);
                rbtn.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        com.viterbi.basecore.CoreManager.getInstance().onMainCreated(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A button being unchecked also fires this listener with false; only the newly
                    // checked button moves the pager.
                    if (isChecked) {
                        switch (buttonView.getId()) {
                            case R.id.rb_one:
                                binding.mainPage.setCurrentItem(0);
                                break;
                            case R.id.rb_two:
                                binding.mainPage.setCurrentItem(1);
                                break;
                            case R.id.rb_three:
                                binding.mainPage.setCurrentItem(2);
                                break;
                            case R.id.rb_my:
                                binding.mainPage.setCurrentItem(3);
                                break;
                        }
                    }
                }
            };

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean netType) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(List<GameDataEntity> entityList) {
        // Null or empty results are dropped with no insert. Both loadGameData and
        // loadWallpaperGameData deliver their lists here.
        if (entityList!=null&&entityList.size()>0) {
            DatabaseManager.getInstance(mContext).getGameDataDao().insert(entityList);
        }
    }
}
