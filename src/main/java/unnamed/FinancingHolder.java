/*
 * Holds one observable FinancingMo that data-bound views can read and watch for changes.
 */
package unnamed;

import android.databinding.ObservableField;

import com.rd.gywj.module.product.model.FinancingMo;

public class FinancingHolder {
    public final ObservableField<FinancingMo> financing = new ObservableField<>();
}
