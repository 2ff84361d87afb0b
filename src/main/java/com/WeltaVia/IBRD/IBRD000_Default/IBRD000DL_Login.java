/*
 * Shows a fixed-size dialog with one user field and OK and Cancel icon buttons, with its title and
 * label text taken from the console's Localizer. OK starts disabled, and MyKeyListener turns it on
 * or off after each key release depending on whether the field holds text. Either button hides the
 * dialog, and OK also sets a flag that isClosedByOk reports. After closing, getUser reads the
 * typed text. Only resetCloseState clears the flag, so a caller that reuses the dialog must call
 * it before showing the dialog again.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.frame.DefaultJDialog;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.textfield.NormalTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Dialogue de login
 *
 */
public class IBRD000DL_Login extends DefaultJDialog
{
   /**
    * Indique si le dialogue est fermé par le bouton Ok
    */
   private boolean         bClosedByOk = false;
   /**
    * Console
    */
   private IBRD000_Console oConsole    = null;

   private DefaultJPanel    pnlCenter;
   private DefaultJPanel    pnlFooter;
   private DefaultJButton   btnOk;
   private DefaultJButton   btnCancel;
   private DefaultJLabel    lblCdUser;
   private NormalTextField txtCdUser;

   /**
    * 
    * Constructeur.
    * @param poConsole Console
    */
   public IBRD000DL_Login(IBRD000_Console poConsole)
   {
      super(poConsole);
      // Stored before initComponent, because the title and label text come from getLocalizer,
      // which reads this field; swapping the two lines would hit a null console.
      oConsole = poConsole;
      initComponent();
      // Sizes the dialog from the preferred sizes just set: 200x100 for the center panel and
      // 200x35 for the footer.
      pack();
   }

   
   /**
    * 
    * Initialise les composants.
    */
   private void initComponent()
   {
      GridBagConstraints gridBagConstraints;

      pnlCenter = new DefaultJPanel();
      pnlFooter = new DefaultJPanel();
      lblCdUser = new DefaultJLabel();
      txtCdUser = new NormalTextField(true);
      btnOk     = new DefaultJButton();
      btnCancel = new DefaultJButton();
      
      // this
      setTitle(getLocalizer().getMessage("IBRD000.login.title"));
      setResizable(false);
      
      // pnlCenter
      pnlCenter.setPreferredSize(new Dimension(200, 100));
      
      lblCdUser.setHorizontalAlignment(SwingConstants.RIGHT);
      lblCdUser.setText(getLocalizer().getMessage("IBRD000.login.user"));
      // The label sits in cell (0,0) with a 5-pixel bottom gap; the field takes cell (1,0), spans
      // three columns and is anchored left with a 5-pixel left gap.
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.insets = new Insets(0, 0, 5, 0);
      pnlCenter.add(lblCdUser, gridBagConstraints);

      txtCdUser.setName("User");
      txtCdUser.setColumns(8);
      txtCdUser.setMaxLength(11);
      // Passes the field and the OK button explicitly; the listener checks the field's text after
      // every key release.
      txtCdUser.addKeyListener(new MyKeyListener(txtCdUser, btnOk));
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.gridwidth = 3;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.insets = new Insets(0, 5, 5, 0);
      pnlCenter.add(txtCdUser, gridBagConstraints);
      getContentPane().add(pnlCenter, java.awt.BorderLayout.NORTH);

      // pnlFooter
      pnlFooter.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
      pnlFooter.setPreferredSize(new java.awt.Dimension(200, 35));
      
      btnOk.setName("btnOk"); 
      // getResource returns null when the image is not on the classpath at this path, so the image
      // must ship with the application.
      btnOk.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/WeltaVia/gui/images/answer_good.gif"))); 
      btnOk.setBorderPainted(false);
      btnOk.setMargin(new Insets(0, 0, 0, 0));
      btnOk.setPreferredSize(new Dimension(33, 33));
      btnOk.addAttribute("OK");
      // Starts disabled; typing a user name enables it (MyKeyListener).
      btnOk.setEnabled(false);
      btnOk.addActionListener(new java.awt.event.ActionListener()
      {
         public void actionPerformed(java.awt.event.ActionEvent evt)
         {
            performedAction(evt);
         }
      });
      pnlFooter.add(btnOk);
      // Enter fires OK through the root pane, so it only acts once the field is non-empty and the
      // button has been enabled.
      getRootPane().setDefaultButton(btnOk);

      btnCancel.setName("btnCancel");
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
      getContentPane().add(pnlFooter, java.awt.BorderLayout.SOUTH);
   }

   /**
    * 
    * Action sur les boutons.
    * @param evt
    */
   private void performedAction(java.awt.event.ActionEvent evt)
   {
      // Matched by component name prefix: "btnCancel" does not start with "btnOk", so Cancel
      // leaves the flag unchanged.
      if (((JComponent) evt.getSource()).getName().startsWith("btnOk"))  
      {
         bClosedByOk = true;
      }
      // Hides without disposing, so getUser can still read the field after the dialog closes.
      hide();
   }

   /**
    * 
    * Reset état fermeture du dialogue.
    */
   public void resetCloseState()
   {
      // Nothing else clears the flag: after an OK, a later Cancel would still report true unless
      // this runs first.
      bClosedByOk = false;
   }
   
   /**
    * 
    * Retour etat fermeture du dialogue.
    * @return
    */
   public boolean isClosedByOk()
   {
      return bClosedByOk;
   }
   /**
    * 
    * Localizer
    * @return
    */
   private Localizer getLocalizer()
   {
      return oConsole.getLocalizer();
   }

   /**
    * 
    * Retourne l'utilisateur saisi
    * @return
    */
	public String getUser() 
	{
		// Returns the raw text, untrimmed; after Cancel it holds whatever was typed.
		return txtCdUser.getText();
	}
   
	
	/**
	 * 
	 * MyKeyListener
	 *
	 */
	class MyKeyListener implements KeyListener
	{
		DefaultJButton btnOk = null;
		NormalTextField txtUser= null;
		
		/**
		 * 
		 * Constructeur
		 * @param ptxtUser Componsant du user
		 * @param pbtnOk Composant du bouton
		 */
		public MyKeyListener(NormalTextField ptxtUser, DefaultJButton pbtnOk)
		{
			txtUser = ptxtUser;
			btnOk = pbtnOk;
		}
		/* (non-Javadoc)
		 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
		 */
		public void keyTyped(KeyEvent e)
		{
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
		 */
		public void keyPressed(KeyEvent e)
		{
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
		 */
		public void keyReleased(KeyEvent e)
		{
			// Any non-empty text enables OK, including text made only of spaces; deleting the last
			// character with Backspace empties the field and disables OK again.
			if (!txtUser.getText().equals(""))
			{
				btnOk.setEnabled(true);
			}
			else
				btnOk.setEnabled(false);
		}
	};
}
