/*
 * Lists plain strings in item_check rows with one chosen: the chosen row's title is marked
 * selected and its che_ck view is shown.
 */
package garvovan.vbhaod.boadqf.adapter;

import garvovan.vbhaod.boadqf.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StringCheckAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    public StringCheckAdapter(List<String> data) {
        super(R.layout.item_check, data);
        // The first string starts chosen.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        boolean selected = selectedPosition == getItemPosition(item);
        helper.getView(R.id.title).setSelected(selected);
        // setVisible hides with INVISIBLE, so unchosen rows keep the space of the check view.
        helper.setVisible(R.id.che_ck, selected);
    }
}
