package com.WeltaVia.gui.table;

/**
 * description : observer générique
 *
 */
public class GridEventObserver {
  //~ Instance variables --------------------------------------------------------------------------

  /**
   * position courante et nombre d'enregistrements de la grille
   */
  private int iCurrentPos = 0;
  /**
   * Fixed at construction with no setters; a new instance is needed for each change of position,
   * count or selection.
   */
  private int iNbRecord = 0;

  /**
   * nb de ligne sélectionnée
   */
  private int iNbRowSelected = 0;

  //~ CONSTRUCTOR

  public GridEventObserver(int piCurrentPos, int piNbRecord, int piNbRowSelected) {
    iCurrentPos = piCurrentPos;
    iNbRecord = piNbRecord;
    iNbRowSelected = piNbRowSelected;
  }

  //~Methods ---------------------------------------------------------------
  public int getCurrentPos() {
    return iCurrentPos;
  }

  public int getNbRecord() {
    return iNbRecord;
  }

  public int getNbRecordSelected() {
    return iNbRowSelected;

  }
}
