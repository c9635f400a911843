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

/** Length converter: a value in one unit shown in every unit. */
public class LengthActivity extends AppCompatActivity {
    static final String[] UNITS = {"km", "m", "dm", "cm", "mm", "in", "ft", "yd", "mi", "nmi"};
    static final double[] FACTORS = {1000, 1, 0.1, 0.01, 0.001, 0.0254, 0.3048, 0.9144, 1609.344, 1852};
    EditText input;
    Spinner unit;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        unit = new Spinner(this);
        unit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, UNITS));
        Button button = new Button(this);
        button.setText("=");
        button.setOnClickListener(new SwitchClickListener(this, 4));
        result = new TextView(this);
        root.addView(input);
        root.addView(unit);
        root.addView(button);
        root.addView(result);
        setContentView(root);
    }

    private void convert(View view) {
        double value;
        try {
            value = Double.parseDouble(input.getText().toString()) * FACTORS[unit.getSelectedItemPosition()];
        } catch (NumberFormatException e) {
            input.setError("?");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < UNITS.length; i++) {
            sb.append(String.format(java.util.Locale.ROOT, "%.6g %s%n", value / FACTORS[i], UNITS[i]));
        }
        result.setText(sb.toString().trim());
    }

    public static void onViewClick(LengthActivity activity, View view) {
        activity.convert(view);
    }
}
