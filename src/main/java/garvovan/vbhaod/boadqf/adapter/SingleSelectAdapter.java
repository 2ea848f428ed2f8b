/*
 * Adds single-choice state to a BaseQuickAdapter: subclasses compare selectedPosition with a row's
 * position in convert to style it, and select moves the choice and redraws the rows that changed.
 */
package garvovan.vbhaod.boadqf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Starts at 0 as an int field, so the first row counts as chosen unless a subclass changes it.
     */
    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false and changes nothing when the row is already chosen or past the end; with 3
     * items select(3) is refused, while select(1) from 0 redraws rows 0 and 1 and returns true.
     */
    public boolean select(int position) {
        if (selectedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
