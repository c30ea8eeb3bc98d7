/*
 * Renders a list of ContentBean blocks as a message body. Each row holds both a text view and an
 * image view, and convert shows exactly one of them according to the block's type.
 */
package com.brisaria.data.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.data.entitys.ContentBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.zwsjda.vtbi.R;

import java.util.List;

public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {

    private Context context;

    public MessageAdapter(Context mContext, List<ContentBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);

        context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ContentBean item = mDatas.get(position);

        // Both views' visibility is set in each branch because holders are reused. A type other
        // than "0" or "1" changes nothing, so the row keeps what its holder last showed. A null
        // type throws at equals.
        if (item.getType().equals("0")) {
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_item_msg, "　　" + item.getCt().replaceAll("\n\n", ""));
        } else if (item.getType().equals("1")) {
            // Radius 30 here, against 10 in the game list adapters; only options is passed to the
            // image load.
            RoundedCorners roundedCorners = new RoundedCorners(30);
            RequestOptions options2 = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).priority(Priority.HIGH);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);

            holder.setImageByUrlHasTag(context, R.id.iv_item_msg, item.getCt(), options);
        }

    }
}
