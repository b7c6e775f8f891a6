package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * Picks one option from a list dialog. With linked options (setPicker(first, second, true)) a
 * second list, the entries of second.get(i), follows the pick i of the first one. The listener
 * gets the picked positions (unused levels are 0). Item text is getPickerViewText() where the item
 * has it, else toString().
 */
public class OptionPicker<T> {
    private final Context context;
    private String title;
    private List<T> options1;
    private List<? extends List<?>> options2;
    private PickerListener listener;

    public interface PickerListener {
        void onOptionsSelect(int option1, int option2, int option3);
    }

    public OptionPicker(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicker(List<T> options) {
        setPicker(options, null, false);
    }

    public void setPicker(List<T> options1, List<? extends List<?>> options2, boolean linkage) {
        this.options1 = options1;
        this.options2 = linkage ? options2 : null;
    }

    /** A list dialog does not wrap around, so cyclic wheels need nothing here. */
    public void setCyclic(boolean cyclic) {
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    }

    public void setOnOptionsSelectListener(PickerListener listener) {
        this.listener = listener;
    }

    public void show() {
        show(options1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int first) {
                if (options2 == null) {
                    picked(first, 0);
                } else {
                    show(options2.get(first), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int second) {
                            picked(first, second);
                        }
                    });
                }
            }
        });
    }

    private void picked(int first, int second) {
        if (listener != null) {
            listener.onOptionsSelect(first, second, 0);
        }
    }

    private void show(List<?> options, DialogInterface.OnClickListener onPick) {
        if (options == null) {
            return;
        }
        CharSequence[] names = new CharSequence[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = text(options.get(i));
        }
        new AlertDialog.Builder(context).setTitle(title).setItems(names, onPick).show();
    }

    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
