/*
 * Builds a plain converter screen in code: a numeric input, a unit spinner, an "=" button and a
 * result text. Subclasses supply the unit names, each unit's size in one common unit, and the
 * button's listener. That listener is expected to call convert. convert turns the entered value
 * into the common unit and then lists it in every unit, one per line.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** A value in one unit shown in every unit: the units, their sizes in a common unit and the "=" button's listener come from the screen. */
public abstract class UnitConverterActivity extends AppCompatActivity {
    /**
     * These views are created in onCreate, so convert may only run after onCreate.
     */
    EditText input;
    Spinner unit;
    TextView result;

    /**
     * units() and factors() are parallel arrays: index i of factors is the size of unit i in the
     * common unit. They must have the same length.
     */
    abstract String[] units();

    abstract double[] factors();

    abstract View.OnClickListener convertListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        // The input accepts digits with a decimal point and a sign.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        unit = new Spinner(this);
        unit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, units()));
        Button button = new Button(this);
        button.setText("=");
        // convertListener() is called during onCreate, so a subclass must be able to build it
        // before its own setup runs.
        button.setOnClickListener(convertListener());
        result = new TextView(this);
        root.addView(input);
        root.addView(unit);
        root.addView(button);
        root.addView(result);
        setContentView(root);
    }

    void convert(View view) {
        double value;
        try {
            // The value is multiplied into the common unit by the selected unit's factor. For
            // example, 2 gal becomes 2 × 3.785411784 = 7.570823568. Empty or non-numeric text
            // throws NumberFormatException, which marks the field and leaves the old result.
            value = Double.parseDouble(input.getText().toString()) * factors()[unit.getSelectedItemPosition()];
        } catch (NumberFormatException e) {
            input.setError("?");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < units().length; i++) {
            // Each line divides the common value by unit i's factor. Continuing the example,
            // 7.570823568 / 0.001 gives "7570.82 mL", with %.6g keeping six significant digits.
            // Locale.ROOT keeps '.' as the decimal mark.
            sb.append(String.format(java.util.Locale.ROOT, "%.6g %s%n", value / factors()[i], units()[i]));
        }
        // trim removes the line separator after the last line.
        result.setText(sb.toString().trim());
    }
}
