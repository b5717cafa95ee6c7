/*
 * Converts an amount between denars, dollars and euros using two rates kept in shared preferences,
 * and lets the user change those rates through a dialog opened from the options menu. onCreate
 * loads the rates into usd and eur. clickHandler reacts to the radio buttons and the calculate
 * button. The dialog's OK handler writes new rates back to both the fields and the preferences
 * file. Both rates are denars per one unit of the foreign currency.
 */
package veta.konvertor;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

public class konvertor extends Activity {
	public static final String PREF_FILE_NAME = "kurs";
	private float usd;
	private float eur;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        SharedPreferences sp = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
        // These defaults apply until rates are first saved, so 52 means one dollar equals 52
        // denars.
        usd = sp.getFloat("usd",52);
        eur = sp.getFloat("eur",61.7F);
        
    }
    
    public void clickHandler(View view){
    	switch (view.getId()) {
		// Choosing a source currency disables the same currency as the target. A checked target is
		// first moved to another currency, so source and target never match.
		case R.id.RadioButton01: { //den
			if(((RadioButton) findViewById(R.id.RadioButton04)).isChecked())
				((RadioButton) findViewById(R.id.RadioButton05)).setChecked(true);
			findViewById(R.id.RadioButton04).setEnabled(false); // den
			findViewById(R.id.RadioButton05).setEnabled(true); //usd
			findViewById(R.id.RadioButton06).setEnabled(true);}
			break;
		case R.id.RadioButton02:{ //usd
			if(((RadioButton) findViewById(R.id.RadioButton05)).isChecked())
				((RadioButton) findViewById(R.id.RadioButton04)).setChecked(true);
			findViewById(R.id.RadioButton04).setEnabled(true); // den
			findViewById(R.id.RadioButton05).setEnabled(false); //usd
			findViewById(R.id.RadioButton06).setEnabled(true);}
			break;
		case R.id.RadioButton03: { //eur
			if(((RadioButton) findViewById(R.id.RadioButton06)).isChecked())
				((RadioButton) findViewById(R.id.RadioButton04)).setChecked(true);
			findViewById(R.id.RadioButton04).setEnabled(true); // den
			findViewById(R.id.RadioButton05).setEnabled(true); //usd
			findViewById(R.id.RadioButton06).setEnabled(false);}
			break;
		case R.id.Button01:{
			RadioButton rb1den=(RadioButton) findViewById(R.id.RadioButton01);
			RadioButton rb1dol=(RadioButton) findViewById(R.id.RadioButton02);
			RadioButton rb1eur=(RadioButton) findViewById(R.id.RadioButton03);
			RadioButton rb2den=(RadioButton) findViewById(R.id.RadioButton04);
			RadioButton rb2dol=(RadioButton) findViewById(R.id.RadioButton05);
			EditText text = (EditText) findViewById(R.id.EditText01);
			EditText rez = (EditText) findViewById(R.id.EditText02);
			// Empty or unparseable input leaves pole at 0, which shows 0.00.
			double pole = 0;
			try{pole = Double.parseDouble(text.getText().toString());}
			catch (Exception e) {}
			// Every conversion goes through denars. For example, 10 dollars to euros at the
			// default rates is 52*10/61.7 ≈ 8.43. When the target is not the first candidate, the
			// remaining currency is assumed. If no source is checked, rez is left unchanged.
			if(rb1den.isChecked())
				if(rb2dol.isChecked())
					rez.setText(String.format("%.2f",pole/usd));
				else
					rez.setText(String.format("%.2f",pole/eur));
			else if (rb1dol.isChecked())
				if(rb2den.isChecked())
					rez.setText(String.format("%.2f",usd*pole));
				else
					rez.setText(String.format("%.2f",usd*pole/eur));
			else if(rb1eur.isChecked())
				if(rb2den.isChecked())
					rez.setText(String.format("%.2f",eur*pole));
				else
					rez.setText(String.format("%.2f",eur*pole/usd));
		}
		break;}
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// The single item has no id, so onOptionsItemSelected opens the dialog for any item
    	// selected.
    	menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "Промени курс");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialogce);
        dialog.setTitle("Промени курс");
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
        btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
		        EditText txtDol = (EditText) dialog.findViewById(R.id.EditText01);
				EditText txtEur = (EditText) dialog.findViewById(R.id.EditText02);
				float dolar=0;
				float evro=0;
				// Both values are parsed before either field is assigned, so if either fails,
				// neither rate changes.
				try {
					dolar = Float.parseFloat(txtDol.getText().toString());
					evro = Float.parseFloat(txtEur.getText().toString());
					usd = dolar;
					eur = evro;
				} catch (Exception e) {}
				SharedPreferences sp = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
				SharedPreferences.Editor e = sp.edit();
				// persist the rates in use, so invalid input does not store zero
				e.putFloat("usd", usd);
				e.putFloat("eur", eur);
				// commit writes synchronously, so the new rates survive a restart right after the
				// dialog closes.
				e.commit();
				dialog.dismiss();
			}
		});
        dialog.setCancelable(true);
        dialog.show();
        return true;
    }
}
