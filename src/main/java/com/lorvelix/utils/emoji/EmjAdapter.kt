/*
 * A GridPageFactory that turns one page's emoticons into a grid view. create sets the column count
 * from row and fills the grid with the adapter from createAdapter. createAdapter hands the
 * factory's line to an ImageAdapter. emoticonsCapacity is line times row, for example 2*4 = 8.
 */
package com.lorvelix.utils.emoji

import android.content.Context
import android.view.View
import android.widget.BaseAdapter

import github.ll.emotionboard.data.Emoticon
import github.ll.emotionboard.interfaces.GridPageFactory
import github.ll.emotionboard.interfaces.OnEmoticonClickListener
import github.ll.emotionboard.widget.EmoticonPageView

open class EmjAdapter<T : Emoticon> : GridPageFactory<T>() {

    override fun emoticonsCapacity(): Int {
        return line * row
    }

    /**
     * 创建表情页
     */
    override fun create(
        context: Context,
        emoticons: List<T>,
        clickListener: OnEmoticonClickListener<Emoticon>?
    ): View {
        val emoticonPageView = EmoticonPageView(context)
        // row is used as the column count, so line is the number of grid rows.
        emoticonPageView.setNumColumns(row)
        //创建适配器
        val adapter = createAdapter(context, emoticons, clickListener)
        //配置GridView
        emoticonPageView.emoticonsGridView.adapter = adapter
        return emoticonPageView
    }

    /**
     * 创建适配器，并传入行数
     */
    override fun <T : Emoticon> createAdapter(
        context: Context,
        emoticons: List<T>,
        clickListener: OnEmoticonClickListener<Emoticon>?
    ): BaseAdapter {
        return ImageAdapter(context, emoticons, clickListener).apply {
            // The qualified this is needed because a bare line inside apply would refer to the
            // ImageAdapter's own property.
            line = this@EmjAdapter.line
        }
    }
}
