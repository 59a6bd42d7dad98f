/*
 * Displays the entry named by the launching intent's "suara_name" extra. suraContent supplies the
 * title and text, and a checkbox both shows and stores that name's done flag through
 * DataBaseAdapter, so each toggle is written at once.
 */
package com.lannora.user.quraan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import data_layout.DataBaseAdapter;
import data_layout.suraContent;

public class Suras_of_today extends Activity {

    private suraContent sura;
    private DataBaseAdapter d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suras_of_today);
        // The key is spelled "suara_name" on both sides; MainActivityTest reads the same key from
        // the intent the list starts.
        sura = new suraContent(getIntent().getStringExtra("suara_name"), getBaseContext());
        setTitle(sura.getSName());
        TextView suraText = findViewById(R.id.sura_text);
        suraText.setText(sura.getSuraContent());

        d = new DataBaseAdapter(getBaseContext());
        CheckBox doneCheck = findViewById(R.id.done_check);
        // The stored flag is shown before the listener is set, so showing it writes nothing.
        doneCheck.setChecked(d.get_if_done(sura.getSName()));
        doneCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Checked is stored as 1 and unchecked as 0; the list shows the change only after
                // it is paused and resumed.
                d.update_isDone_to(sura.getSName(), isChecked ? 1 : 0);
            }
        });
    }
}
