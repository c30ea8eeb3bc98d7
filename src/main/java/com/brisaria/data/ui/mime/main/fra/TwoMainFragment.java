/*
 * Lists every stored record of type GAME_TYPE_01 in a three-column grid and shows a native ad in
 * the layout's container. The adapter starts empty in initView, over the listAda field. onResume
 * fills it from the database while listAda is empty. Tapping a cell opens GameDataShowActivity for
 * that entity.
 */
package com.brisaria.data.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.brisaria.data.dao.DatabaseManager;
import com.brisaria.data.databinding.FraMain02Binding;
import com.brisaria.data.entitys.GameDataEntity;
import com.brisaria.data.ui.adapter.GameDataAdapter;
import com.brisaria.data.ui.mime.show.GameDataShowActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.zwsjda.vtbi.R;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    
    private GameDataAdapter adapter;
    private List<GameDataEntity> listAda;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        
        return fragment;
    }
    
    @Override
    public void bindEvent() {
        // The forwarded clicks reach a switch with no cases.
        binding.setOnClickListener(this::onClickCallback);
        
        // bindEvent relies on initView having created the adapter first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<GameDataEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, GameDataEntity itemData) {
                GameDataShowActivity.start(mContext,itemData);
            }
        });

    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // Passes listAda in, so the size check in onResume sees what the adapter was given.
        adapter = new GameDataAdapter(mContext,listAda,R.layout.item_game_data);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
        // The 10 dp gap is turned into pixels and spread across the same three columns the grid
        // uses.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10),false));
        binding.recycler.setAdapter(adapter);

        com.viterbi.basecore.AdManager.getInstance().showNative(getActivity(), binding.container);
        
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first non-empty load is kept across resumes. An empty table makes each resume query
        // again.
        if (listAda.size()==0){
            listAda.addAll(DatabaseManager.getInstance(mContext).getGameDataDao().queryAllByType("GAME_TYPE_01"));
            adapter.addAllAndClear(listAda);
        }
        // Reports the resume under AdScene.TWO after the data check.
        AdManager.getInstance().onPageResume(getActivity(), AdScene.TWO);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }
}
