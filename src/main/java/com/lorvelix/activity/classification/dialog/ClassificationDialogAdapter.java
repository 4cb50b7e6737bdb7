/*
 * Binds classification entries to item_classification_dialog rows, showing each entry's
 * mLocalTitle and showing iv_select only on the selected row.
 */
package com.lorvelix.activity.classification.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.classifcation.LocalClassificationEntityModel;
import com.lorvelix.R;

public class ClassificationDialogAdapter extends BaseQuickAdapter<LocalClassificationEntityModel, BaseViewHolder> {


   private int selectedPosition = 0;

   /**
    * Holds the last marked position so that the next change can redraw it and clear its mark.
    */
   private int oldseclect = 0 ;

    public ClassificationDialogAdapter() {
        super(R.layout.item_classification_dialog);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Repeating the current position does nothing. Otherwise the new row and the old row are
        // both redrawn, and -1 is skipped. For example, moving from 0 to 3 refreshes rows 3 and 0,
        // and oldseclect becomes 3.
        if (this.selectedPosition == selectedPosition)
            return;
        this.selectedPosition = selectedPosition;
        if (selectedPosition > -1){
            notifyItemChanged(selectedPosition);
        }
        if (oldseclect > -1){
            notifyItemChanged(oldseclect);
        }
        oldseclect =selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalClassificationEntityModel item) {
        // The mark is compared against layout position, so only the row at selectedPosition shows it.
        if (helper.getLayoutPosition() == selectedPosition){
            helper.setVisible(R.id.iv_select,true);
        }else{
            helper.setVisible(R.id.iv_select,false);
        }

        helper.setText(R.id.text,item.mLocalTitle);
    }




}
