/*
 * Builds the search-criteria area of a browse screen: a strip of two buttons plus whatever
 * criteria fields the supplied PanelBrowseIF adds into this panel. Everything is built in the
 * constructor. After that the buttons only delegate to the browse object: OK fetches records and
 * then shows the grid, and Clear empties the criteria fields.
 */
package com.WeltaVia.gui.panel;

import com.WeltaVia.gui.border.SingleBottomLineBorder;
import com.WeltaVia.gui.button.DefaultJButton;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

class PanelCriteria
    extends DefaultJPanel {
  public static final int DEFAULT_WIDTH = 400;
  public static final int DEFAULT_HEIGHT = 300;
  private int iPanelWidth = 0;
  private int iPanelHeight = 0;
  private PanelBrowseIF oBR = null;
  private DefaultJPanel pnlBtnCriteria = null;
  private DefaultJButton btnFindOk = null;
  private DefaultJButton btnFindClear = null;
  private GridBagConstraints gridBagConstraints;

  /**
   * The browse object must be stored before initComponents runs, because building the button strip
   * already asks it for its column count and the last step hands it this panel.
   */
  public PanelCriteria(PanelBrowseIF poBR, int piWidth, int piHeight) {
    this.oBR = poBR;
    iPanelWidth = piWidth;
    iPanelHeight = piHeight;
    initComponents();
  }

  public PanelCriteria(PanelBrowseIF poBR) {
    this(poBR, DEFAULT_WIDTH, DEFAULT_HEIGHT);
  }

  private void initComponents() {
    pnlBtnCriteria = new DefaultJPanel();
    pnlBtnCriteria.setPreferredSize(new Dimension(iPanelWidth, 30));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    // The button strip sits on row 2 and spans as many grid columns as the criteria use, so it
    // lines up under the fields.
    gridBagConstraints.gridwidth = oBR.getCriteriaColumns();
    gridBagConstraints.anchor = GridBagConstraints.SOUTH;

    add(pnlBtnCriteria, gridBagConstraints);

//------------ BOUTTON OK
    btnFindOk = new DefaultJButton();
    btnFindOk.setName("IBRD000MG.btnFindOk");
    btnFindOk.defaultProperties();
    btnFindOk.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        // Records are fetched before the grid is made visible, so the grid appears with the new
        // result.
        oBR.doGetRecords();
        oBR.setGridVisible(true);
      }
    });

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = GridBagConstraints.EAST ;
    pnlBtnCriteria.add(btnFindOk, gridBagConstraints);

 //------------- BOUTTON CLEAR FIELDS SEARCH
    btnFindClear = new DefaultJButton();
    btnFindClear.setName("IBRD000MG.btnFindClear");
    btnFindClear.setCancelBtn(true);
    btnFindClear.defaultProperties();

    btnFindClear.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        oBR.doClearCriteriaFields();
      }
    });

    // Reuses the OK button's constraints (row 0, anchored east) and only moves one column right,
    // which places Clear beside OK.
    gridBagConstraints.gridx = 1;
    pnlBtnCriteria.add(btnFindClear, gridBagConstraints);
//------------- TAILLE DU PANNEAU
    this.setPreferredSize(new Dimension(iPanelWidth, iPanelHeight));
    this.setBorder(new SingleBottomLineBorder());

    // -------------la classe browse se charge de creer les fields
    oBR.initFieldsCriteria(this);
  }

  /**
   * Every preferred size given to this panel is shrunk by 32 pixels on each axis before it is
   * applied, and the passed Dimension itself is changed; the default 400 by 300 becomes 368 by
   * 268.
   */
  public void setPreferredSize(Dimension poDimension) {
    poDimension.width -= 32;
    poDimension.height -= 32;
    super.setPreferredSize(poDimension);
  }


  public void updateLocalizer(Observable observable, Object obj){
    // Each button's component name doubles as the message key for its translated label.
    btnFindClear.setText(oBR.getLocalizer().getMessage(btnFindClear.getName()));
    btnFindOk.setText(oBR.getLocalizer().getMessage(btnFindOk.getName()));
  }
}
