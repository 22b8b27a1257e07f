package com.belrolin.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrolin.core.databinding.WidgetLabelledSpinnerBinding;

import java.util.ArrayList;

/**
 * A label (widget_labelled_spinner, text from android:text) above a Spinner. Written in Java so
 * that Kotlin can reach the spinner both as {@code spinner} and as {@code getSpinner()}.
 */
public class LabelledSpinner extends LinearLayout {

    private final Spinner spinner;

    public LabelledSpinner(Context context) {
        this(context, null);
    }

    public LabelledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView label = WidgetLabelledSpinnerBinding.inflate(LayoutInflater.from(context), this).spinnerLabel;
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = attributes.getText(0);
        if (text != null) {
            label.setText(text);
        }
        attributes.recycle();
        spinner = new Spinner(context);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Spinner getSpinner() {
        return spinner;
    }

    /**
     * Replaces the choices; the spinner goes back to the first one.
     */
    public void setItemsArray(ArrayList<String> items) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }
}
