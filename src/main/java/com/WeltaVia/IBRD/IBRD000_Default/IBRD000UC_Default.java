/*
 * Holds the working state passed between the console and a unit manager: unit name, table name,
 * search criteria, primary key, current record, default values, a snapshot of the old record, sort
 * order and a list of rows. Each setter stores the caller's object as given, except setOldDA,
 * which copies its map.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IBRD000UC_Default {

    /**
     * @uml.property name="sUnitName"
     */
    private String sUnitName = null;
    /**
     * @uml.property name="oData"
     */
    private Map oData = null;
    /**
     * @uml.property name="oDefaultData"
     */
    private Map oDefaultData = null;
    /**
     * @uml.property name="oOldData"
     */
    private Map oOldData = null;
    /**
     * @uml.property name="oPKey"
     */
    private Map oPKey = null;
    /**
     * @uml.property name="oSCriteria"
     */
    private Map oSCriteria = null;
    /**
     * @uml.property name="sTableName"
     */
    private String sTableName = null;
    /**
     * @uml.property name="iSortBy"
     */
    private Integer iSortBy = null;
    /**
     * @uml.property name="aoData"
     */
    private ArrayList aoData = null;

    /**
     * Only the unit name is set here; every other field stays null until its setter is called.
     */
    public IBRD000UC_Default(String psUnitName){
        sUnitName = psUnitName;
    }

    public void setTableName(String psTableName){
        sTableName = psTableName;
    }

    public String getTableName(){
        return sTableName;
    }

    public void setSC(Map poSC){
        oSCriteria = poSC;
    }

    public Map getSC(){
        return oSCriteria;
    }

    public void setPK(Map poPK){
        oPKey = poPK;
    }

    public Map getPK(){
        return oPKey;
    }

    public void setDA(Map poData){
        oData = poData;
    }

    public Map getDA(){
        return oData;
    }

    public void setDatas(ArrayList paoData){
        aoData = paoData;
    }

    public ArrayList getDatas(){
        return aoData;
    }
    
    public void setSortBy(Integer piSortBy){
        iSortBy = piSortBy;
    }

    public Integer getSortBy(){
        return iSortBy;
    }

    public void setDefaultDA(Map poData){
        oDefaultData = poData;
    }

    public Map getDefaultDA(){
        return oDefaultData;
    }

    public void setOldDA(Map poData){
        // Copying the entries into a new HashMap means later edits to the caller's map do not
        // change this snapshot. The copy is shallow, and a null argument makes the HashMap
        // constructor throw NullPointerException.
        oOldData = new HashMap(poData);
    }

    public Map getOldDA(){
        return oOldData;
    }

    public int getDataCount(){
        // Requires setDatas to have been called with a list; while aoData is still null this
        // throws NullPointerException.
        return aoData.size();
    }
}
