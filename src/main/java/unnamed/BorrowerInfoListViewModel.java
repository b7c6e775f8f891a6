/*
 * Lists borrower info entries, binding each one with variable id 6 to
 * product_borrower_info_list_item. loadSampleData appends five entries whose image paths point to
 * numbered files under DCIM/Camera on external storage.
 */
package unnamed;

import android.os.Environment;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.product.model.BorrowerInfoMo;

public class BorrowerInfoListViewModel extends BaseListFragment<BorrowerInfoMo> {

    @Override
    protected void onBindItem(ItemViewHolder holder, int position, BorrowerInfoMo item) {
        // Sets only the layout and variable id; the item and position are not used here.
        holder.setItemLayout(6, R.layout.product_borrower_info_list_item);
    }

    /**
     * Appends to items on every call, so calling it twice lists ten entries.
     */
    public void loadSampleData() {
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/1.jpg", "李四"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/2.jpg", "么么哒"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/3.jpg", "税务登记证"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/4.jpg", "组织代码证"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/5.jpg", "房产证"));
    }
}
