/*
 * Builds the emoticon pack for the board. Each "name,code" string in
 * DefXhsEmoticons.xhsEmoticonArray becomes an Emoticon whose uri names a resource in this app's
 * package. getXhsPageSetEntity pages the pack with an EmjAdapter of 2 lines by 4 columns, which
 * gives 8 per page. getCommonAdapter wraps that one pack in an EmoticonPacksAdapter and attaches
 * the click listener.
 */
package com.lorvelix.utils.emoji

import android.content.Context
import android.text.TextUtils

import github.ll.emotionboard.adpater.EmoticonPacksAdapter
import github.ll.emotionboard.data.Emoticon
import github.ll.emotionboard.data.EmoticonPack
import github.ll.emotionboard.interfaces.OnEmoticonClickListener

object AdapterUtils {

    fun getCommonAdapter(context : Context, emoticonClickListener : OnEmoticonClickListener<Emoticon>?) : EmoticonPacksAdapter{
        val emoticonPackList = ArrayList<EmoticonPack<Emoticon>>()
        emoticonPackList.add(getXhsPageSetEntity(context))
        return EmoticonPacksAdapter(emoticonPackList).apply {
            setClickListener(emoticonClickListener)
        }
    }

    fun getXhsPageSetEntity(context : Context): EmoticonPack<Emoticon> {
        val emoticonPack = EmoticonPack<Emoticon>()
        emoticonPack.emoticons = parseXhsData(context,DefXhsEmoticons.xhsEmoticonArray)
        // The tab icon is taken from a resource in the running app's package, so it follows the
        // package name.
        emoticonPack.iconUri = "android.resource://"+context.packageName+"/emyoudu001"
        emoticonPack.pageFactory = EmjAdapter<Emoticon>().apply {
            line = 2
            row = 4
        }
        return emoticonPack
    }


    private fun parseXhsData(context : Context,array: Array<String>): List<Emoticon> {
        val xhsList = mutableListOf<Emoticon>()
        for (xhsData in array) {
            if (!TextUtils.isEmpty(xhsData)) {
                // Trims the ends and splits on commas, then drops trailing empty pieces. For
                // example, "a,b," gives ["a","b"].
                val nameAndCode = xhsData.trim { it <= ' ' }.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                // Entries without exactly two parts are skipped silently. For example, "a,b,c"
                // gives three parts and is skipped.
                if (nameAndCode.size == 2) {
                    Emoticon().apply {
                        this.uri = "android.resource://"+context.packageName+"/"+nameAndCode[0]
                        this.code = nameAndCode[1]
                    }.also {xhsList.add(it) }
                }
            }
        }
        return xhsList
    }
}
