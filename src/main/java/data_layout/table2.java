/*
 * Holds one sura_name row in memory, the sura name and its is_done flag, with constructor
 * arguments in the table's column order.
 */
package data_layout;

public class table2 {
    private String sName;
    private int isDone;

    public table2(int isDone,String sName) {
        this.sName = sName;
        this.isDone=isDone;


    }

     public String getsName() {
        return sName;
    }

    public int getIsDone(){return  isDone;}


    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

}
