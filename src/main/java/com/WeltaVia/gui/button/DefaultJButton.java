package com.WeltaVia.gui.button;

import com.WeltaVia.gui.attributes.EnaDisAttribute;
import com.WeltaVia.gui.attributes.VisibleAttribute;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

public class DefaultJButton extends JButton implements PropertyChangeListener {
	/**
	 * Couleur originale du bouton
	 */
	private Color oOriginalBackground = null;
	/**
	 * Couleur du bouton au survol de la souris. Par défaut Bleu clair.
	 */
	private Color oMouseOverBackground = new Color(153, 153, 255);

	/**
	 * Liste des attributs associes a l'objet graphic
	 */
	private List oAttributes = null;

	/**
	 * Validite l'acces au bouton Si vrai peut etre actif Si faux ne peut pas
	 * etre actif (desactiver le bouton)
	 */

	private boolean bAccess = true;
	/**
	 * Defini si le bouton permet l'arret de l'excution
	 */
	private boolean bCancelBtn = false;

	/**
	 * Attribut d'activation du bouton.
	 */
	public static String ATTR_BTN_ALL = "ATTR_BTN_ALL";

	/**
	 * Construit un nouveau bouton par défaut.
	 */

	public DefaultJButton() {
		// The list must exist before addAttribute, which appends to it; every button starts with
		// the ATTR_BTN_ALL key.
		oAttributes = new ArrayList();
		addAttribute(ATTR_BTN_ALL);
		initComponents();
	}

	/**
	 * Initialise le composant. Le background original est stocké pour pouvoir
	 * y revenir. Le MouseListener est initialisé afin de pouvoir
	 * surligner la zône lors du passage de la souris.
	 */
	private void initComponents() {
		// Saves the background before any hover so that mouseExit can restore it.
		oOriginalBackground = getBackground();
		addMouseListener(new java.awt.event.MouseAdapter() {
			/**
			 * Ajoute l'événement mouseExit sur le bouton.
			 * 
			 * @param evt
			 *            L'évènement associé.
			 */
			public void mouseExited(java.awt.event.MouseEvent evt) {
				mouseExit(evt);
			}

			/**
			 * Ajoute l'évènement mouseEnter sur le bouton.
			 * 
			 * @param evt
			 *            L'évènement associé.
			 */
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				mouseEnter(evt);
			}
		});

	}

	/**
	 * Définit une coleur d'arrière-plan pour le composant.
	 * 
	 * @param poColor
	 *            ce doit être un Color.
	 */
	public void setBackground(Color poColor) {
		super.setBackground(poColor);
		// Records the new color as the one restored on mouse exit. Hover and restore call
		// super.setBackground directly, so they do not overwrite this saved color.
		oOriginalBackground = getBackground();
	}

	/**
	 * Définit la couleur qui sera affiché lors du <i>MouseOver</i> du bouton.
	 * 
	 * @param poColor
	 *            La couleur associée.
	 */
	public void setMouseOverBackground(Color poColor) {
		this.oMouseOverBackground = poColor;
	}

	/**
	 * Rend le composant visible ou le cache, selon la valeur du paramètre.
	 * 
	 * @param pbVisible
	 *            S'il vaut <i>true</i> le composant est visible.
	 */
	public void setVisible(boolean pbVisible) {
		super.setVisible(pbVisible);
		// Puts back the saved color, so a hover color still applied when the button is hidden does
		// not remain.
		super.setBackground(oOriginalBackground);
	}

	/**
	 * lorsque l'utilisateur sort avec la souris du bouton, la coleur de dépard
	 * est réaffichée.
	 * 
	 * @param evt
	 *            L'évènement associé.
	 */
	final void mouseExit(java.awt.event.MouseEvent evt) {
		super.setBackground(oOriginalBackground);
	}

	/**
	 * Lorsque l'utilisateur passe avec la souris au-dessus du bouton, la
	 * coleur de survol est affichée.
	 * 
	 * @param evt
	 *            L'évènement associé.
	 */
	final void mouseEnter(java.awt.event.MouseEvent evt) {
		super.setBackground(oMouseOverBackground);
	}

	/**
	 * Change la valeur de la propriété du composant.
	 * 
	 * @param propertyChangeEvent
	 *            L'évènement associé.
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		// Only keys present in oAttributes are read. When several keys match, they apply in list
		// order and the last one wins. Values must be Boolean, because a null value fails when it
		// is unboxed for setEnabled.
		EnaDisAttribute oEnaDis = null;
		VisibleAttribute oVisible = null;
		if (propertyChangeEvent.getNewValue() instanceof EnaDisAttribute) {
			// Si le bouton doit avoir acces
			if (bAccess == true) {
				oEnaDis = (EnaDisAttribute) propertyChangeEvent.getNewValue();
				// When bAccess is false, the map is ignored and the button stays disabled whatever
				// the event holds.
				for (int i = 0; i < oAttributes.size(); i++)
					if (oEnaDis.containsKey(oAttributes.get(i)) == true)
						this.setEnabled((Boolean) oEnaDis.get(oAttributes
										.get(i)));
			} else
				// ou forcer a ne pas avoir d'access
				this.setEnabled(bAccess);
		} else if (propertyChangeEvent.getNewValue() instanceof VisibleAttribute) {
			// Visibility does not depend on bAccess. The same rule applies: the last matching key
			// wins.
			oVisible = (VisibleAttribute) propertyChangeEvent.getNewValue();
			for (int i = 0; i < oAttributes.size(); i++)
				if (oVisible.containsKey(oAttributes.get(i)) == true)
					this.setVisible((Boolean) oVisible.get(oAttributes
									.get(i)));
		}
	}

	/**
	 * Ajout d'un attribut d'activation
	 * 
	 * @param psAttribut
	 *            nom de l'attribut associe au bouton
	 */
	public void addAttribute(String psAttribut) {
		oAttributes.add(psAttribut);
	}
	/**
	 * Defini si le bouton permet l'arret de l'excution
	 * 
	 * @param pbCancel
	 */
	public void setCancelBtn(boolean pbCancel) {
		bCancelBtn = pbCancel;
	}
	/**
	 * @return boolean true si le bouton permet l'arret de l'excution
	 */
	public boolean isCancelBtn() {
		return bCancelBtn;
	}
	/**
	 * Permet de transformer le bouton en gras.
	 */
	public void bold() {
		// XOR with Font.BOLD toggles bold rather than setting it. PLAIN 0 becomes 1, BOLD 1 becomes
		// 0, and ITALIC 2 becomes 3. A second call therefore reverts the style.
		setFont(getFont().deriveFont(getFont().getStyle() ^ Font.BOLD));
	}

	/**
	 * Applique les proprietes par defaut du bouton
	 */
	public void defaultProperties() {
		setPreferredSize(new Dimension(90, 26));
		setBorderPainted(false);
		// Because bold() toggles, calling defaultProperties twice leaves the font non-bold.
		bold();
	}

	/**
	 * Permet d'obtenir des contraintes de placement par défaut du composant
	 * dynamique dans le composant parent.
	 * 
	 * @param piGridX
	 *            Placement en X dans le GridLayout.
	 * @param piGridY
	 *            Placement en Y dans le GridLayout.
	 * @param piGridWidth
	 *            Nombre de cellules en largeur que le composant doit occuper.
	 * @param piGridHeight
	 *            Nombre de cellules en hauteur que le composantdoit occuper.
	 * @return Les contraintes permettant le placement.
	 */
	public static GridBagConstraints getDefaultConstraints(int piGridX, int piGridY, int piGridWidth,
			int piGridHeight) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = piGridX;
		gridBagConstraints.gridy = piGridY;
		gridBagConstraints.gridwidth = piGridWidth;
		gridBagConstraints.gridheight = piGridHeight;
		// Only the grid cell and zero insets are set; every other field keeps its
		// GridBagConstraints default.
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
		return gridBagConstraints;
	}

}
