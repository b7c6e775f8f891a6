/*
 * Holds bindable state for a borrower info screen: an observable detail, an authentication list
 * and an item adapter (variable id 4, product_authen_list_item). Nothing here fills the detail or
 * the list.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.AuthenticationMo;
import com.rd.gywj.module.product.model.BorrowerDetailMo;

public class BorrowerInfoModel {
    public final ObservableField<BorrowerDetailMo> detail = new ObservableField<>();
    public final ObservableArrayList<AuthenticationMo> authList = new ObservableArrayList<>();
    public final ItemViewHolder adapter = ItemViewHolder.create(4,
            R.layout.product_authen_list_item);
}
