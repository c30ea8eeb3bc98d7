/*
 * Shows a vertical list of game data records read from the local database, headed by the title
 * passed in through start and an icon chosen from that title. initView reads the "type" extra,
 * loads the records into listAda and builds adapter. bindEvent then attaches the back-button
 * listener and an item click that opens GameDataShowActivity02 with the tapped record, so it
 * relies on adapter already having been created by initView. onCreate sets the layout after the
 * base setup.
 */
package com.brisaria.data.ui.mime.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.data.dao.DatabaseManager;
import com.brisaria.data.databinding.ActivityGameDataMoreBinding;
import com.brisaria.data.entitys.GameDataEntity;
import com.brisaria.data.ui.adapter.GameDataAdapter2;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zwsjda.vtbi.R;

import java.util.ArrayList;
import java.util.List;

public class GameDataMoreActivity extends BaseActivity<ActivityGameDataMoreBinding, BasePresenter> {


    /**
     * Backing list handed to the adapter; it is filled once in initView and not changed again in
     * this class.
     */
    private List<GameDataEntity> listAda;
    private GameDataAdapter2 adapter;

    /**
     * The type string becomes the page title and picks the header icon; callers must pass it under
     * the "type" key that initView reads back.
     */
    public static void start(Context context, String type){
        Intent intent=new Intent(context,GameDataMoreActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<GameDataEntity>() {

            @Override
            public void onItemClick(View itemView, int position, GameDataEntity item) {
                // The tapped record is forwarded whole as a serializable extra, so the detail
                // screen needs no further database query.
                GameDataShowActivity02.start(mContext,item);
            }
        });
    }

    @Override
    public void initView() {


        String type=getIntent().getStringExtra("type");
        binding.tv01.setText(type);
        // Only an exact match with this constant title selects the first icon; any other value,
        // including a null type, falls through to the second icon.
        if ("植物大战僵尸".equals(type)){
            binding.iv01.setImageResource(R.mipmap.ic_14);

        }else {
            binding.iv01.setImageResource(R.mipmap.ic_15);
        }
        listAda=new ArrayList<>();
        // The query always uses the fixed stored type "GAME_TYPE_03", whatever the type extra
        // holds, so every title shows the same record set.
        List<GameDataEntity> list=DatabaseManager.getInstance(mContext).getGameDataDao().queryAllByType("GAME_TYPE_03");
        listAda.addAll(list);
        adapter=new GameDataAdapter2(mContext,listAda,R.layout.item_game_data_02);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is handled here; its click closes this screen.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_game_data_more);
    }
}
