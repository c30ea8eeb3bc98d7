/*
 * Displays one game data record passed in as a serializable intent extra, the screen that
 * GameDataMoreActivity opens on an item tap. initView reads the record from the "data" key set by
 * start, puts its title in the toolbar, loads its image with Glide and lists its content entries
 * vertically. After that, a native ad is placed in container and an interstitial is requested,
 * both whether or not a record arrived.
 */
package com.brisaria.data.ui.mime.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.data.databinding.ActivityGameDataShow02Binding;
import com.brisaria.data.entitys.ContentBean;
import com.brisaria.data.entitys.GameDataEntity;
import com.brisaria.data.ui.adapter.MessageAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.zwsjda.vtbi.R;

import java.util.ArrayList;
import java.util.List;

public class GameDataShowActivity02 extends WrapperBaseActivity<ActivityGameDataShow02Binding, BasePresenter> {

    private List<ContentBean> list;
    private MessageAdapter adapter;
    private GameDataEntity entity;

    public static void start(Context context,GameDataEntity entity){
        Intent intent=new Intent(context,GameDataShowActivity02.class);
        intent.putExtra("data",entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // A missing extra yields null, and then only the two ad calls below run.
        entity= (GameDataEntity) getIntent().getSerializableExtra("data");
        if (entity!=null){
            initToolBar(entity.getTitle());
            getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

            // A null image URL skips loading, leaving the layout's own background in place.
            if (entity.getImgUrl()!=null){
                com.bumptech.glide.Glide.with(mContext).load(entity.getImgUrl()).into(binding.ivBg);
            }
            list=new ArrayList<>();
            // The list and adapter are wired only when content exists; a record without content
            // leaves the RecyclerView with no adapter.
            if (entity.getContent()!=null){
                list.addAll(entity.getContent());
                adapter=new MessageAdapter(mContext,list,R.layout.item_content);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.ry.setLayoutManager(linearLayoutManager);
                binding.ry.setAdapter(adapter);
            }

        }
        // The native ad fills container while the interstitial is shown over the whole screen;
        // neither depends on the record.
        AdManager.getInstance().showNative(this,binding.container);
        AdManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_game_data_show_02);
    }
}
