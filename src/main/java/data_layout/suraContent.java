/*
 * Loads one sura's text and its list of timing values from the app's assets, keyed by the sura's
 * position in the suras_name string array. The constructor resolves that position while building
 * the text, then uses it to read the timing file, so the two build steps must run in this order.
 * Both files are read whole, with their lines joined without separators.
 */
package data_layout;

import android.content.Context;
import android.util.Log;

import com.lannora.user.quraan.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class suraContent
{
    private int sNum ;
    private String sName;
    private String content;
    private ArrayList<Integer> timerList;


    public suraContent(String sName,Context c) {
       this.sName=sName;
        timerList =  new ArrayList<Integer>();
        // Must come first: it sets sNum, which names the timing asset read next.
        buildSuraContent(c);
        buildSuraTimeList(c);
    }

    private void buildSuraTimeList(Context this_context) {
        String text;
        String original_timeList = "";

        // For a sura at index 2 the timing asset is a2.txt, beside the text asset 2.txt.
        String sura_num = "a" + sNum+".txt" ;

        Log.w("buildSuraTimeList", "buildSuraTimeList");
        try {
            InputStream is = this_context.getAssets().open(sura_num);

            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
                 StringBuilder sb = new StringBuilder();

                while ((text = reader.readLine())!=  null) {
                    sb.append(text);
                }


                original_timeList += sb.toString();

            isr.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each piece must parse as an integer, or parseInt throws out of the constructor;
        // "0;1500;3200;" gives 0, 1500 and 3200, since split drops the trailing empty piece.
        String[] timer_reads = original_timeList.split(";");

        for (int k = 0; k < timer_reads.length; k++)
        {
            Log.w("k=", "k=" + k + "  x_value = " + timer_reads[k]);
            timerList.add(Integer.parseInt(timer_reads[k]));
        }

        for (int k = 0; k < timerList.size(); k++)
        {

            Log.w("k=", "k=" + k + "  timeristvalue = " + timerList.get(k));
        }

    }

    private void buildSuraContent(Context this_context) {


        String[] sura_array= this_context.getResources().getStringArray(R.array.suras_name);
        // With no loop braces, only the if belongs to the for; the last matching index wins, and
        // an unknown name leaves sNum at 0.
        for (int i=0;i<sura_array.length ; i++)
            if (sura_array[i].equals(sName))
                sNum=i;

        String text;
        String sura_content = "";

        String sura_num = sNum + ".txt";

        try {
            InputStream is = this_context.getAssets().open(sura_num);

            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();

            while ((text = reader.readLine())!=  null) {
                sb.append(text);
            }

                sura_content += sb.toString();
            isr.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        String bas3mala = "\ufd3f\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650\ufd3e\n";

        // The fixed header line is put before the file text, so getTextSize counts its characters
        // too.
        sura_content = bas3mala + sura_content;
        content = sura_content;

    }


    public ArrayList<Integer> gettimerList(){
        return timerList;
    }

    public int getTextSize(){

        return content.length();
    }



    /**
     * Changes only sNum; the text and timing list already built are not reloaded.
     */
    public void setSura(int x){
        sNum=x;
    }
    public int getSuraNum(){
        return sNum;
    }

    public void setContenet(String new_content){
        content =new_content;
    }
    public String getSuraContent(){
        return  content;
    }
    public String getSName(){return sName;}
    public int fromIndex(){ return 25;}
    public int toIndex() {return 25;}
    public boolean getNextSura(){return true;}

}
