package com.brisaria.data.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.data.entitys.ContentBean;
import com.brisaria.data.entitys.GameDataEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.zwsjda.vtbi.R;

import java.util.List;

/**
 * Binds one game row with its image, title and a short summary taken from its content blocks.
 */
public class GameDataAdapter extends BaseRecylerAdapter<GameDataEntity> {

    private Context context;

    public GameDataAdapter(Context mContext, List<GameDataEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);

        context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options2 = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).priority(Priority.HIGH);
        // Only this options object is passed to the image load, carrying the transformation built
        // from roundedCorners and the disk cache strategy.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getImgUrl(), options);
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());

        // 取第一段文字内容作为简介
        List<ContentBean> contentList = mDatas.get(position).getContent();
        String summary = "";
        // Keeps the ct of the first type "0" block whose ct is non-empty; once summary is set,
        // later blocks are skipped, but an empty ct lets the next text block win.
        for (int i = 0; i < contentList.size(); i++) {
            if (StringUtils.isEmpty(summary)) {
                if ("0".equals(contentList.get(i).getType())) {
                    summary = contentList.get(i).getCt();
                }
            }
        }

        // tv_02 is cleared when no such text block was found, so a recycled row loses its old text.
        if (!StringUtils.isEmpty(summary))
            holder.setText(R.id.tv_02, summary);
        else
            holder.setText(R.id.tv_02, "");
    }
}
