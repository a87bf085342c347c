/*
 * Inflates a keypad of ten digit views and a delete image, and turns each tap into an integer key
 * code for a single listener. The constructor inflates the layout and looks up every key;
 * setCallback then builds one click handler that maps the tapped view's id to 0–9 for a digit or
 * to deleteKeyValue for delete, and attaches it to all eleven keys. setBackgroundKeyboard
 * recolours the inner layout and can be called any time after construction.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calravex.R;

public class PinKeyboard extends LinearLayout {
    private LinearLayout keyboardLayout;
    private TextView number0View, number1View, number2View, number3View, number4View,
            number5View, number6View, number7View, number8View, number9View;
    private ImageView deleteButton;

    /**
     * Code sent for the delete key. It is static and not final, so a change applies to every
     * keyboard at once, and the handler reports only codes of -1 or above, so a value below -1
     * would stop delete from being reported.
     */
    public static int deleteKeyValue = -1;

    /**
     * Receives 0–9 for a digit key or deleteKeyValue for the delete key, once per tap.
     */
    public interface OnKeyClickListener {
        void onKeyClick(int buttonPressed);
    }

    /**
     * Every key field is looked up here, so setCallback and setBackgroundKeyboard can rely on them
     * being set.
     */
    public PinKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Attaches the keyboard layout to this LinearLayout, so the findViewById calls below
        // search inside it.
        inflate(getContext(), R.layout.view_pin_keyboard, this);

        keyboardLayout = findViewById(R.id.viewPinKeyboardLinearLayout);
        deleteButton = findViewById(R.id.delete);
        number0View = findViewById(R.id.number0);
        number1View = findViewById(R.id.number1);
        number2View = findViewById(R.id.number2);
        number3View = findViewById(R.id.number3);
        number4View = findViewById(R.id.number4);
        number5View = findViewById(R.id.number5);
        number6View = findViewById(R.id.number6);
        number7View = findViewById(R.id.number7);
        number8View = findViewById(R.id.number8);
        number9View = findViewById(R.id.number9);
    }

    /**
     * color is a colour resource id that ContextCompat resolves, not a packed ARGB value, so pass
     * an R.color id here.
     */
    public void setBackgroundKeyboard(int color) {
        keyboardLayout.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Each call builds a new handler and sets it on all eleven keys, replacing the handler from
     * any earlier call.
     */
    public void setCallback(final OnKeyClickListener callback) {
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                // -2 marks an unknown key, which is not reported
                int value = -2;

                // Ids outside this switch leave value at -2 and fail the check below; tapping
                // number7 gives 7, and tapping delete gives -1 unless deleteKeyValue was changed.
                switch (id) {
                    case R.id.number0:
                        value = 0;
                        break;
                    case R.id.number1:
                        value = 1;
                        break;
                    case R.id.number2:
                        value = 2;
                        break;
                    case R.id.number3:
                        value = 3;
                        break;
                    case R.id.number4:
                        value = 4;
                        break;
                    case R.id.number5:
                        value = 5;
                        break;
                    case R.id.number6:
                        value = 6;
                        break;
                    case R.id.number7:
                        value = 7;
                        break;
                    case R.id.number8:
                        value = 8;
                        break;
                    case R.id.number9:
                        value = 9;
                        break;
                    case R.id.delete:
                        value = deleteKeyValue;
                        break;
                }
                if (value >= -1) {
                    callback.onKeyClick(value);
                }
            }
        };

        deleteButton.setOnClickListener(clickListener);
        number0View.setOnClickListener(clickListener);
        number1View.setOnClickListener(clickListener);
        number2View.setOnClickListener(clickListener);
        number3View.setOnClickListener(clickListener);
        number4View.setOnClickListener(clickListener);
        number5View.setOnClickListener(clickListener);
        number6View.setOnClickListener(clickListener);
        number7View.setOnClickListener(clickListener);
        number8View.setOnClickListener(clickListener);
        number9View.setOnClickListener(clickListener);
    }
}
