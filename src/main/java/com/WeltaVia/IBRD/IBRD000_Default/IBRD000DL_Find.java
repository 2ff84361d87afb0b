package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.panel.DefaultJPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 
 * Dialogue de recherche
 *
 */
public abstract class IBRD000DL_Find extends IBRD000DL_Default
{
   /**
    * Set by the Find button and cleared each time the dialog is shown, so it tells whether the
    * last showing was closed by Find.
    */
   private boolean    bClosedByOk  = false;
   private int        iWidth;
   private int        iHeigth;
   
   private DefaultJPanel    pnlCenter;
   private DefaultJPanel pnlFooter;
   private DefaultJButton   btnFind;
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
   public IBRD000DL_Find(Frame poFrame, IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeigth, Object[] poExtraParams)
   {
      super(poFrame, poMGDefault);
      // Must come first: it creates pnlCenter, which initComponents then fills.
      initLocalComponent(piWidth, piHeigth);
      // Called from this constructor, so subclass field initializers have not run yet when it
      // executes.
      initComponents(pnlCenter, poExtraParams);
      // Sizing happens after the subclass has added its content, so that content is included.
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
      // The centre panel is the dialog height less 34 and the footer is 35 high. A height of 200
      // gives a centre of 166.
      pnlCenter.setPreferredSize(new Dimension(getDlgWidth(), getDlgHeigth()- 34));
      getContentPane().add(pnlCenter, BorderLayout.NORTH);

      pnlFooter = new DefaultJPanel();
      pnlFooter.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
      pnlFooter.setPreferredSize(new Dimension(getDlgWidth(), 35));

      btnFind = new DefaultJButton();
      btnFind.setName("IBRD000SC.btnFind"); //$NON-NLS-1$
      btnFind.defaultProperties();
      btnFind.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent evt)
         {
           performedAction(evt);
         }
      });
      pnlFooter.add(btnFind);

      btnCancel = new DefaultJButton();
      btnCancel.setName("IBRD000SC.btnCancel"); //$NON-NLS-1$
      btnCancel.defaultProperties();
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
      // Both buttons share this handler. Only a name starting with the Find name sets the flag,
      // and anything else counts as cancel.
      if (((JComponent) evt.getSource()).getName().startsWith("IBRD000SC.btnFind"))
      {
         bClosedByOk = true;
      }
      // Hides without disposing, so the same dialog remains for a later show.
      hide();
   }

   public void show()
   {
      // Cancel and the window's close button leave the flag as it is, so it starts over here.
      bClosedByOk = false;
      super.show();
   }

   /**
    * 
    * Retourne la taille de la largeur du dialogue
    * @return
    */
   protected int getDlgWidth()
   {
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
      return bClosedByOk;
   }
}
