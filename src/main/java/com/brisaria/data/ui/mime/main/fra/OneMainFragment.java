/*
 * Shows two vertical lists of game records on the first tab, filled from the local database.
 * MainPresenter fetches the records only when the database holds none of type GAME_TYPE_03.
 * Fetched records arrive in queryJsonSuccess, are stored through the DAO, and showData then
 * reloads both lists from it. bindEvent needs both adapters, which initView creates. Tapping an
 * item opens GameDataShowActivity02, and each "more" link opens GameDataMoreActivity with a fixed
 * title.
 */
package com.brisaria.data.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.data.dao.DatabaseManager;
import com.brisaria.data.databinding.FraMain01Binding;
import com.brisaria.data.entitys.GameDataEntity;
import com.brisaria.data.ui.adapter.GameDataAdapter2;
import com.brisaria.data.ui.mime.main.MainPresenter;
import com.brisaria.data.ui.mime.main.MainPresenterContract;
import com.brisaria.data.ui.mime.main.MainView;
import com.brisaria.data.ui.mime.show.GameDataMoreActivity;
import com.brisaria.data.ui.mime.show.GameDataShowActivity02;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zwsjda.vtbi.R;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenterContract> implements MainView {
    /**
     * Built as a field initializer because a Fragment must register result launchers before it
     * reaches the created state; its callback reacts only to RESULT_OK.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    private GameDataAdapter2 adapter;
    /**
     * The same list object is handed to the adapter, and showData appends to it with addAll.
     */
    private List<GameDataEntity> listAda;

    private GameDataAdapter2 adapter02;
    private List<GameDataEntity> listAda02;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();

        return fragment;
    }

    /**
     * Both lists run the same DAO query, queryListByType with GAME_TYPE_03 and 2. Each call adds
     * its rows to whatever the lists already hold, then passes the list to its adapter.
     */
    private void showData() {
        listAda.addAll(DatabaseManager.getInstance(mContext).getGameDataDao().queryListByType("GAME_TYPE_03", 2));
        adapter.addAllAndClear(listAda);

        listAda02.addAll(DatabaseManager.getInstance(mContext).getGameDataDao().queryListByType("GAME_TYPE_03", 2));
        adapter02.addAllAndClear(listAda02);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Both lists open the same detail screen with the tapped entity, so the position is not
        // used.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<GameDataEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, GameDataEntity itemData) {
                GameDataShowActivity02.start(mContext,itemData);
            }
        });

        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<GameDataEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, GameDataEntity itemData) {
                GameDataShowActivity02.start(mContext,itemData);
            }
        });

    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // Both adapters use the item_game_data_02 row layout and their own backing list, so the
        // two lists can be filled separately.
        adapter = new GameDataAdapter2(mContext,listAda,R.layout.item_game_data_02);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(adapter);



        listAda02 = new ArrayList<>();
        adapter02 = new GameDataAdapter2(mContext,listAda02,R.layout.item_game_data_02);
        binding.recycler02.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.recycler02.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler02.setAdapter(adapter02);

        // The presenter is created before the check below, because the empty-database branch calls
        // it at once.
        createPresenter(new MainPresenter(this));
        // Use the stored data if present, otherwise let the presenter fetch it
        if (DatabaseManager.getInstance(mContext).getGameDataDao().getCountByType("GAME_TYPE_03") > 0){
            showData();
        }else{
            presenter.requestWallpaperUrls();
        }

        // The banner goes into container5 on every initView, whichever data branch ran.
        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Each link passes a fixed title string, and GameDataMoreActivity receives nothing
                // else.
                GameDataMoreActivity.start(mContext, "\u690d\u7269\u5927\u6218\u50f5\u5c38");

                break;
            case R.id.tv_more_02:
                GameDataMoreActivity.start(mContext, "\u5927\u50f5\u5c38");

                break;
        }
    }

    @Override
    public void queryJsonSuccess(List<GameDataEntity> entityList) {
        // A null or empty result is ignored, so nothing is stored and the lists stay unchanged.
        // The insert must come before showData, because showData reads from the database, not from
        // entityList.
        if (entityList!=null && entityList.size()>0){
            DatabaseManager.getInstance(mContext).getGameDataDao().insert(entityList);
            showData();
        }
    }

    @Override
    public void hideLoading() {
        // The presenter calls this to close the base fragment's loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags the resume with AdScene.ONE so the ad layer can tell this tab apart from the
        // others.
        AdManager.getInstance().onPageResume(getActivity(), AdScene.ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

}
