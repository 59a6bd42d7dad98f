/*
 * Shows the sura names from a string array as a list, putting a check mark before each one the
 * database records as done, and opens Suras_of_today with the tapped name. The static isDone array
 * runs parallel to sura_names, so isDone[i] is the flag for sura_names[i]. refreshIsDone must fill
 * it before any myAdapter is built, because build_suras reads it by index. The menu swaps in a
 * filtered list of done or not-done names, and onResume rebuilds the full marked list.
 */
package com.lannora.user.quraan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import data_layout.DataBaseAdapter;

import java.util.ArrayList;

public class MainActivity extends Activity {

    private static String[] sura_names;
    private ListView suraList;
    private myAdapter adapter;
    Typeface type;
    private float textSize;
    private DataBaseAdapter d;
    static public boolean[] isDone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        suraList = findViewById(R.id.sura_list);
        sura_names = getResources().getStringArray(R.array.suras_name);
        // Sized from the same array as sura_names so both share indices; refreshIsDone later
        // overwrites it in place.
        isDone = new boolean[sura_names.length];
        //isDone gets the sura.isDone value from the database
        d = new DataBaseAdapter(getBaseContext());
        // Must come before the adapter is built below, since build_suras reads isDone.
        refreshIsDone();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adapter = new myAdapter(this);
        suraList.setAdapter(adapter);

        suraList.setBackgroundResource(R.drawable.ss);
        suraList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getBaseContext(),Suras_of_today.class);
                // The receiving activity must read this exact extra key, spelled as it stands.
                // The name is the row's own without its check mark, so a filtered row opens its sura.
                intent.putExtra("suara_name",adapter.str.get(i).replace("\u221A"+"  ",""));
                try {
                    startActivity(intent);
                }
                catch (Exception ex)
                {
                    Log.w("Exception ","Exception= "+ex.toString());
                }
            }
        });

    }
    /**
     * Makes one database lookup per sura name, in array order.
     */
    public void refreshIsDone()
    {
        for (int i=0;i<sura_names.length;i++)
        {
            isDone[i]=((d.get_if_done(sura_names[i])));
            Log.w("refreshIsDone"," i= "+i);
        }
    }
    /**
     * Builds names without check marks whose flag equals b, so true gives the done list and false
     * the rest. The new adapter first fills the full list in its constructor, then setStr replaces
     * it.
     */
    public void presentDoneList(boolean b)
    {
        ArrayList<String> ar=new ArrayList<String>();
        for (int i=0;i<sura_names.length;i++) {
            if(isDone[i]==b)
                ar.add(sura_names[i]);
        }
        adapter=new myAdapter(this);
        adapter.setStr(ar);
        suraList.setAdapter(adapter);
        Log.w("sura_names0",""+ar.size());
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item other than show_done shows the not-done list.
        presentDoneList(item.getItemId() == R.id.show_done);
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();  // Always call the superclass method first

        refreshIsDone();
        adapter=new myAdapter(this);
        suraList.setAdapter(adapter);
        Log.w("onResume","android");
    }
    /**
     * getItem and getItemId return fixed values, so the click handler reads str directly by
     * position.
     */
    public class myAdapter extends BaseAdapter
    {
        private Context mcontext;
        private ArrayList<String> str;

        public myAdapter(Context c)
        {
            mcontext=c;
            str=new ArrayList<String>();
            build_suras();
        }
        @Override
        public int getCount() {
            return str.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int pos, View view, ViewGroup viewGroup) {
            Log.w("getView","getView");

            TextView t=null;
            // Size, font and colour are set only on new views; a recycled TextView keeps its
            // earlier styling.
            if (view==null)
            {
                t=new TextView(mcontext);
                // getTextSizec also assigns type, so it must run before setTypeface below.
                textSize = getTextSizec();
                t.setTextSize(textSize);
                t.setTypeface(type);
                t.setGravity(Gravity.CENTER);
                t.setTextColor(Color.WHITE);
            }
            else
            {
                t=(TextView)view;
            }

            // The leading newline puts a blank line above each name.
            t.setText("\n"+str.get(pos));
            return t;
        }
        public void setStr(ArrayList<String> s)
        {
            str=s;
        }
        public void build_suras() {
            Resources res= mcontext.getResources();
            String[] sura_names = res.getStringArray(R.array.suras_name);
            for (int i=0;i<sura_names.length;i++)
            {
                if (isDone[i])
                {
                    // This check mark and two spaces form the same prefix the click handler strips
                    // off.
                    str.add("\u221A"+"  " + sura_names[i]);
                }
                else
                    str.add(sura_names[i]);
            }
        }
    }
    /**
     * Works out the physical screen diagonal in inches from pixel counts over dpi. For 1080 by
     * 1920 pixels at 420 dpi on both axes, w is about 2.57 and h about 4.57, so the diagonal is
     * about 5.24 and the result is 20. It also sets the shared typeface as a side effect.
     */
    public float getTextSizec() {
        WindowManager wm = (WindowManager) getBaseContext().getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;

        float h = mHeightPixels/metrics.ydpi;
        float w = mWidthPixels/metrics.xdpi;
        double diagonalInches = Math.sqrt( (w*w) + (h*h));

        // A density above 2 picks the first font file, otherwise the second.
        if((getBaseContext().getResources().getDisplayMetrics().density) > 2) {
            type = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/a/UthmanTN1B_Ver10.otf");
        }
        else {
            type = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/a/SHUROOQ_05.ttf");
        }

        // Screens of 6.5 inches or more get size 30, smaller ones 20.
        if (diagonalInches>=6.5) {
            Log.w("log ++ ++ ","bigger");

            return 30;
        }
        else {
            Log.w("log ++ ++ ","smaller");

            return 20;
        }


    }
}
