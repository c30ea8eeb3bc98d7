/*
 * Binds each GameDataEntity to a list row. The image URL is loaded into iv_01 with rounded corners
 * and full disk caching, and the title goes to tv_01. tv_02 gets a summary taken from the item's
 * content blocks: the ct of the first block of type "0" whose text is non-empty. The row layout is
 * the one whose id is passed to the constructor.
 */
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

public class GameDataAdapter2 extends BaseRecylerAdapter<GameDataEntity> {

    private Context context;

    public GameDataAdapter2(Context mContext, List<GameDataEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);

        context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options2 = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).priority(Priority.HIGH);
        // Only this options object reaches the image load, with roundedCorners' transformation and
        // the disk cache strategy.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_01, mDatas.get(position).getImgUrl(), options);
        holder.setText(R.id.tv_01, mDatas.get(position).getTitle());

        // 取第一段文字内容作为简介
        List<ContentBean> contentList = mDatas.get(position).getContent();
        String summary = "";
        // Example: blocks ["1": image, "0": "", "0": "Intro"] give "Intro". The empty ct leaves
        // summary empty, so the next text block is still checked. Once summary is set, the loop
        // keeps running but changes nothing.
        for (int i = 0; i < contentList.size(); i++) {
            if (StringUtils.isEmpty(summary)) {
                if ("0".equals(contentList.get(i).getType())) {
                    summary = contentList.get(i).getCt();
                }
            }
        }
        // A row with no non-empty text block gets an empty tv_02, not a recycled row's old summary.
        if (!StringUtils.isEmpty(summary))
            holder.setText(R.id.tv_02, summary);
        else
            holder.setText(R.id.tv_02, "");
    }
}
