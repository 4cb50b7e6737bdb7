// Stand-in for emotionboard (github.ll.emotionboard.adpater.EmoticonPacksAdapter): pages every pack's emoticons, each page made by its pack's factory.
package github.ll.emotionboard.adpater;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import github.ll.emotionboard.data.Emoticon;
import github.ll.emotionboard.data.EmoticonPack;
import github.ll.emotionboard.interfaces.OnEmoticonClickListener;

import java.util.List;

public class EmoticonPacksAdapter extends PagerAdapter {

    private final List<? extends EmoticonPack<?>> packs;
    private OnEmoticonClickListener<Emoticon> clickListener;

    public EmoticonPacksAdapter(List<? extends EmoticonPack<?>> packs) {
        this.packs = packs;
    }

    public void setClickListener(OnEmoticonClickListener<Emoticon> clickListener) {
        this.clickListener = clickListener;
    }

    public List<? extends EmoticonPack<?>> getPacks() {
        return packs;
    }

    private static int pages(EmoticonPack<?> pack) {
        int size = pack.getEmoticons().size();
        int capacity = pack.getPageFactory().emoticonsCapacity();
        return capacity <= 0 ? Math.min(size, 1) : (size + capacity - 1) / capacity;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (EmoticonPack<?> pack : packs) {
            count += pages(pack);
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        for (EmoticonPack<?> pack : packs) {
            int n = pages(pack);
            if (position < n) {
                View page = page(container, pack, position);
                container.addView(page);
                return page;
            }
            position -= n;
        }
        throw new IndexOutOfBoundsException("no page " + position);
    }

    private <T extends Emoticon> View page(ViewGroup container, EmoticonPack<T> pack, int page) {
        List<T> all = pack.getEmoticons();
        int capacity = pack.getPageFactory().emoticonsCapacity();
        List<T> some = capacity <= 0 ? all
                : all.subList(page * capacity, Math.min(all.size(), (page + 1) * capacity));
        return pack.getPageFactory().create(container.getContext(), some, clickListener);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
