/*
 * Base for dialogs whose center panel is filled by a subclass above a footer of OK and Cancel icon
 * buttons. The constructor builds both panels from the given width and height, hands the center
 * panel and the extra parameters to the abstract initComponents, then packs. Either button hides
 * the dialog, and OK also sets the flag that isClosedByOk reads; no code here clears it.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.JComponent;

/**
 * 
 * Dialogue gérant deux boutons, OK et CANCEL
 *
 */
public abstract class IBRD000DL_OkCancelDialog extends IBRD000DL_Default
{
   private boolean    bClosedByOk  = false;
   private int        iWidth;
   private int        iHeigth;
   
   private DefaultJPanel    pnlCenter;
   private DefaultJPanel pnlFooter;
   private DefaultJButton   btnOk;
   private DefaultJButton   btnCancel;

   /**
    * 
    * Constructeur
    * @param poFrame
    * @param poMGDefault 
    * @param piWidth
    * @param piHeigth
    * @param poExtraParams 
    */
   public IBRD000DL_OkCancelDialog(Frame poFrame, IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeigth, Object[] poExtraParams)
   {
      super(poFrame, poMGDefault);
      initLocalComponent(piWidth, piHeigth);
      // initLocalComponent must come first so pnlCenter is not null here. Because this call runs
      // inside the superclass constructor, the subclass's own field initializers have not run yet.
      initComponents(pnlCenter, poExtraParams);
      pack();
   }
   
   protected abstract void initComponents(DefaultJPanel pnlCenter, Object[] poExtraParams) ;

   /**
    * 
    * Initialisation des composants locaux
    * @param piWidth 
    * @param piHeigth 
    */
   private void initLocalComponent(int piWidth, int piHeigth)
   {
      iWidth = piWidth;
      iHeigth = piHeigth;
      
      pnlCenter = new DefaultJPanel();
      // The center panel takes the height minus 34 and the footer takes 35: for a height of 300,
      // that gives 266 + 35 = 301 pixels of preferred height.
      pnlCenter.setPreferredSize(new Dimension(getDlgWidth(), getDlgHeigth()- 34));
      getContentPane().add(pnlCenter, BorderLayout.NORTH);

      pnlFooter = new DefaultJPanel();
      pnlFooter.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
      pnlFooter.setPreferredSize(new Dimension(getDlgWidth(), 35));

      btnOk = new DefaultJButton();
      btnOk.setName("btnOk"); //$NON-NLS-1$
      btnOk.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/answer_good.gif"))); 
      btnOk.setBorderPainted(false);
      btnOk.setMargin(new Insets(0, 0, 0, 0));
      btnOk.setPreferredSize(new Dimension(33, 33));
      btnOk.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent evt)
         {
           performedAction(evt);
         }
      });
      pnlFooter.add(btnOk);

      btnCancel = new DefaultJButton();
      btnCancel.setName("btnCancel"); //$NON-NLS-1$
      btnCancel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/answer_bad.gif"))); 
      btnCancel.setBorderPainted(false);
      btnCancel.setMargin(new Insets(0, 0, 0, 0));
      btnCancel.setPreferredSize(new Dimension(33, 33));
      btnCancel.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent evt)
         {
            performedAction(evt);
         }
      });
      pnlFooter.add(btnCancel);
      getContentPane().add(pnlFooter, BorderLayout.SOUTH);
   }

   /**
    * 
    * Action bouton global
    * @param evt
    */
   private void performedAction(java.awt.event.ActionEvent evt)
   {
      // Only OK's name starts with "btnOk", so Cancel just hides the dialog and leaves the flag as
      // it was.
      if (((JComponent) evt.getSource()).getName().startsWith("btnOk"))
      {
         bClosedByOk = true;
      }
      // Hides without disposing, so the dialog and the subclass's fields can still be read after
      // closing.
      hide();
   }

   /**
    * 
    * Retourne la taille de la largeur du dialogue
    * @return
    */
   protected int getDlgWidth()
   {
      // Called from initLocalComponent during construction, so an override that reads subclass
      // fields sees their default values.
      return iWidth;
   }
   /**
    * 
    * Retourne la taille de la hauteur du dialogue
    * @return
    */
   protected int getDlgHeigth()
   {
      return iHeigth;
   }
   
   /**
    * 
    * Retourne si la fermeture c'est faite par le bouton Ok
    * @return
    */
   public boolean isClosedByOk()
   {
      // Stays true once OK has been pressed, even if a later showing ends with Cancel.
      return bClosedByOk;
   }
}
