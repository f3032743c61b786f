package app.support2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * appcompat's AppCompatCheckBox, under the name the tree gives it.
 */
public class A_2 extends AppCompatCheckBox {
    public A_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
