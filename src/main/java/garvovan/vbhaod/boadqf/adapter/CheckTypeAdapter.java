/*
 * Lists CheckTypeModel titles in item_check rows with one row chosen at a time, using the
 * selection kept by SingleSelectAdapter.
 */
package garvovan.vbhaod.boadqf.adapter;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.CheckTypeModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CheckTypeAdapter extends SingleSelectAdapter<CheckTypeModel, BaseViewHolder> {

    public CheckTypeAdapter(List<CheckTypeModel> data) {
        super(R.layout.item_check, data);
        // The first row starts chosen; with an empty list position 0 matches no row.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckTypeModel item) {
        helper.setText(R.id.title, item.title);
        // The position comes from looking the item up in the list, so with duplicate items only
        // the first can show as chosen.
        boolean selected = selectedPosition == getItemPosition(item);
        helper.getView(R.id.title).setSelected(selected);
    }
}
