/*
 * Supplies a borrower authentication list that is filled at construction from fixed in-code
 * entries. It also provides an item adapter that binds each entry to product_authen_list_item
 * under variable id 4.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.AuthenticationMo;
import com.rd.gywj.module.product.model.BorrowerDetailMo;

import java.util.ArrayList;
import java.util.List;

public class BorrowerAuthViewModel {
    public final ObservableList<AuthenticationMo> authList = new ObservableArrayList<>();
    public final ItemViewHolder adapter = ItemViewHolder.create(4, R.layout.product_authen_list_item);

    public BorrowerAuthViewModel() {
        initAuthList();
    }

    /**
     * Wraps three entries, each stamped with the current time, in a BorrowerDetailMo, then copies
     * only its list into authList; the other detail values are discarded.
     */
    private void initAuthList() {
        List<AuthenticationMo> list = new ArrayList<>();
        list.add(new AuthenticationMo("还款能力证明", "0", String.valueOf(System.currentTimeMillis())));
        list.add(new AuthenticationMo("信用报告", "1", String.valueOf(System.currentTimeMillis())));
        list.add(new AuthenticationMo("信用报告", "0", String.valueOf(System.currentTimeMillis())));

        BorrowerDetailMo mo = new BorrowerDetailMo("张三", "32", "本科狗", "0", "杭州", "3", "100000", "0", "0", list);
        authList.addAll(mo.getList());
    }
}
