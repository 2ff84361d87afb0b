package com.WeltaVia.gui.panel;

import com.WeltaVia.IBRD.IBRD000_Default.IBRD000MG_DefaultIF;
import com.WeltaVia.IBRD.IBRD000_Default.IBRD000_UserContext;
import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.attributes.ValueAttribute;
import com.WeltaVia.gui.table.DefaultColumnHeader;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

/** Panel Browse, Class which will manage this panel
 **/
public abstract class PanelBrowse extends DefaultJPanel implements PanelBrowseIF, Observer
{

    /**
     * Used by the one-argument constructor.
     */
    public static final int DEFAULT_WIDTH = 800;
    public static final int DEFAULT_HEIGHT = 600;
    
    // IBRD000_Default_IF
    public IBRD000MG_DefaultIF oMGDefault = null;
    
    //Select Panel Width and Height Dimension in pixels
    private int iPanelWidth;
    private int iPanelHeight;
    private PanelGrid pnlGrid = null;
    private PanelCriteria pnlCriteria = null;
    
    /** Constructor with specifying Width  and height */
    public PanelBrowse(IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeight)
    {
        super();
        // Must be assigned before any localizer call, since getLocalizer reads it through
        // getMainClass.
        oMGDefault = poMGDefault;
        getLocalizer().loadResourceLocalizer(getLocalResourceLocalizer()); //Load loclizer before initcomponents to manage custom label loclization
        // Every locale change then runs update, which relocalizes this panel and both sub-panels.
        getLocalizer().addLocaleChangeListener(this);
        // Must be set before initComponents, which uses them for the preferred size.
        iPanelWidth = piWidth;
        iPanelHeight = piHeight;
        
        // Runs from this constructor, so updateLocalizer and other overrides run before subclass
        // field initializers and constructor body.
        initComponents();
    }
    
    /** Constructor without specification of size which allow juste notification of default size = 800/600 */
    public PanelBrowse(IBRD000MG_DefaultIF poMGDefault)
    {
        this(poMGDefault,DEFAULT_WIDTH,DEFAULT_HEIGHT);
    }
    
    // <editor-fold defaultstate="collapsed" desc="MG SPECIFICATION">
    protected IBRD000MG_DefaultIF getMainClass()
    {
        return oMGDefault;
    }
    
    public IBRD000_UserContext getUserContext()
    {
        return getMainClass().getUserContext();
    }
    
    public Localizer getLocalizer()
    {
        return getMainClass().getLocalizer();
    }
    
    public String getLocalResourceLocalizer()
    {
        // Called from the constructor. An override must not rely on subclass fields.
        return "com/WeltaVia/IBRD/IBRD000_Default/IBRD000";
    }
    // </editor-fold>
    
    public void initComponents()
    {
        setPreferredSize(new Dimension(iPanelWidth,iPanelHeight));
        setLayout(new java.awt.BorderLayout());
        // Both sub-panels must exist before update, which calls into each of them.
        pnlCriteria = new PanelCriteria(this);
        pnlGrid = new PanelGrid(this);
        
        add(pnlCriteria, java.awt.BorderLayout.NORTH);
        add(pnlGrid, java.awt.BorderLayout.SOUTH);
        
        update(null,null); //Call init Action listener to Manage localizer
        pnlGrid.setVisible(false); //No data
    }
    
    public void addHeaderListener(Observer poHeaderListener)
    {
        pnlGrid.addHeaderListener(poHeaderListener);
    }
    
    // Method to Overwrite
    
    /** Method which will initialize fields criteria
     */
    public abstract void initFieldsCriteria(JPanel poPanel);
    
    /** Return Number of colums for criteria panel */
    public abstract int getCriteriaColumns();
    
    /**
     * Get all Records share by criterias
     * Function managing the public function setGridData(List)
     *
     **/
    public abstract void doGetRecords();
    
    public abstract void doClearCriteriaFields();
    
    /** Create dynamically ColumnHeader by setting columnHeader */
    public abstract DefaultColumnHeader[] createColumnsHeader();
    
    /**
     * No-op by default. Subclasses override to react to row clicks.
     */
    public void singleClick(List poSelectedRows)
    {        
        // Not manageds : assuming not all panel browse will manage this method except you will overwrite
    }
    
    public void doubleClick(List poSelectedRows)
    {
        // Not manageds : assuming not all panel browse will manage this method except you will overwrite
    }

    public abstract void updateLocalizer(Observable observable, Object obj);
    
    public void setGridVisible(boolean pbVisible)
    {
         pnlGrid.setVisible(pbVisible);
    }
    
    public void setGridData(List paoData)
    {
         pnlGrid.setGridData(paoData);
    }
    
    public Map getCriteria()
    {
        // Listening fields answer GetTextValue by putting their value under their component name,
        // as DictListBox does.
        ValueAttribute oValue = new ValueAttribute(new HashMap());
        pnlCriteria.fireAttribute("GetTextValue",oValue);
        Iterator i = oValue.entrySet().iterator();
        while(i.hasNext())
        {
            Map.Entry oEntry = (Map.Entry)i.next();
            // Null, empty-string and "ALL" values are dropped, so unset fields add no criterion.
            // Null is tested first.
            if( oEntry.getValue()==null||
                oEntry.getValue().equals("")||
                oEntry.getValue().equals("ALL"))
                i.remove();
        }
        
        return oValue;
    }
    
    public int getGridRowCount()
    {
        return pnlGrid.getGridRowCount();
    }
    
    public int getCurrentGridPosition()
    {
        return pnlGrid.getCurrentGridPosition();
    }
    
    public void setGridRowSelection(int piRow)
    {
        pnlGrid.setGridRowSelection(piRow);
    }
    
    public void updateGrid(Map poData)
    {
        pnlGrid.updateGrid(poData);
    }
    
    public void deleteGrid()
    {
        pnlGrid.deleteGrid();
    }
    
    public void deleteGrid(Integer[] paiIdx)
    {
        pnlGrid.deleteGrid(paiIdx);
    }
    
    public void addGrid(int piIdx, Map poData)
    {
        pnlGrid.addGrid(piIdx, poData);
    }
    
    public void addGrid(Map poData)
    {
        pnlGrid.addGrid(poData);
    }
    
    public void setCurrentGridPosition(int piCurrentRow)
    {
        pnlGrid.setCurrentGridPosition(piCurrentRow);
    }
    
    public void resetGridRowPosition()
    {
        pnlGrid.resetGridRowPosition();
    }
    
    public void setSortBy(Integer piIdx)
    {
        pnlGrid.setSortBy(piIdx);
    }

    public Map getSelectedRow()
    {
        return pnlGrid.getSelectedRow();
    }
    
    public List getSelectedRows()
    {
        return pnlGrid.getSelectedRows();
    }
    
    public int[] getSelectedRowsIdx()
    {
        return pnlGrid.getSelectedRowsIdx();
    }
    
    /**
     * Also called once from initComponents with null arguments, so updateLocalizer implementations
     * must accept nulls.
     */
    public void update(Observable observable, Object obj)
    {
        updateLocalizer(observable,obj);
        pnlGrid.updateLocalizer(observable, obj);
        pnlCriteria.updateLocalizer(observable, obj);
        updateUI();
    }
    
}
