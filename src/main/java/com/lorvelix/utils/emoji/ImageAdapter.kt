/*
 * Grid adapter that shows each emoticon as an image in a row whose height fits the page. Each
 * row's height is the measured height of the parent's parent divided by line, then kept between
 * itemHeightMin and itemHeightMax. Both bounds are filled in from itemHeight on first use while
 * they are still 0. Images go through the shared ImageLoader, and a click on a row hands its
 * emoticon to the listener.
 */
package com.lorvelix.utils.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.lorvelix.R

import github.ll.emotionboard.data.Emoticon
import github.ll.emotionboard.interfaces.OnEmoticonClickListener

/**
 * 图片适配器
 */
open class ImageAdapter<T : Emoticon> : GridAdapter<T, ImageAdapter.ViewHolder> {

    /**
     * Zero means unset: the first layout pass replaces it with itemHeight * itemHeightMaxRatio
     * (for example 40 * 2.0 = 80), and later changes to itemHeight no longer affect it.
     */
    var itemHeightMax = 0
    var itemHeightMin = 0
    /**
     * Number of rows the page height is split into; it must be set above 0 before the grid is laid
     * out.
     */
    var line = 0
    val DEF_HEIGHT_MAX_RATIO = 2.0
    val defaultItemHeight: Int
    var itemHeight: Int
    var itemHeightMaxRatio = DEF_HEIGHT_MAX_RATIO

    constructor(context: Context, emoticons: List<T>, clickListener: OnEmoticonClickListener<Emoticon>?) : super(
        context,
        emoticons,
        clickListener
    ) {
        val res = context.resources
        defaultItemHeight = res.getDimension(R.dimen.item_emoticon_size_default).toInt()
        itemHeight = defaultItemHeight
    }

    override fun createViewHolder(convertView: View): ViewHolder {
        val holder = ViewHolder()
        holder.rootView = convertView
        holder.rootLayout = convertView.findViewById<LinearLayout>(R.id.ly_root)
        holder.imageView = convertView.findViewById<ImageView>(R.id.iv_emoticon)
        return holder
    }

    override fun createConvertView(inflater: LayoutInflater): View {
        // Inflated without a parent; the row's layout params are set in setViewHolderLayoutParams.
        return inflater.inflate(R.layout.item_emoticon, null)
    }

    override fun bindView(item: T, parent: ViewGroup, viewHolder: ViewHolder) {
        // 配置根布局
        viewHolder.rootLayout?.setBackgroundResource(R.drawable.bg_emoticon)
        val uri = item.uri
        viewHolder.imageView?.let {
            uri?.let { it1 -> ImageLoader.displayImage(it1, it) }
        }

        // 配置表情点击事件
        viewHolder.rootView?.setOnClickListener {
            // Set on every bind so that a recycled row reports the emoticon it now shows.
            clickListener?.onEmoticonClick(item)
        }
    }

    override fun setViewHolderLayoutParams(viewHolder: ViewHolder, parent: ViewGroup) {
        //配置图片高度
        if (defaultItemHeight != itemHeight) {
            viewHolder.imageView?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                itemHeight
            )
        }
        //配置最大高度
        itemHeightMax =
            if (0 == itemHeightMax) (itemHeight * itemHeightMaxRatio).toInt() else itemHeightMax
        itemHeightMin = if (0 == itemHeightMin) itemHeight else itemHeightMin

        /**
         * 计算Item跟布局高度，主要用于自适应各种高度布局
         */
        val parentHeight = (parent.parent as View).measuredHeight
        // Division by zero throws if line is 0. Example: 300 / 2 = 150, then clamped to 80.
        var rootHeight = parentHeight / line
        rootHeight = itemHeightMax.coerceAtMost(rootHeight)
        // The minimum is applied last, so it wins if it exceeds the maximum.
        rootHeight = itemHeightMin.coerceAtLeast(rootHeight)
        viewHolder.rootLayout?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            rootHeight
        )
    }

    class ViewHolder {
        var rootView: View? = null
        var rootLayout: LinearLayout? = null
        var imageView: ImageView? = null
    }
}
