/*
 * Tests of the attributs editor window: how each stored value is split into a text, a points field
 * and a check box, which attributes get no row, the Intervalle and Text clean buttons acting on
 * the selected row, and Valider writing back to the node, refreshing the pane and closing. Rows
 * are found by label and buttons by text anywhere in the window. Each test disposes the windows it
 * opens, or checks that Valider did.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import cXML.node;

class attributsTest {

	private static node enfant() {
		node n = new node("text:p", new node("office:text", null));
		n.getAttributs().put("a", "abc‽3");
		n.getAttributs().put("b", "a‼2‽5");
		n.getAttributs().put("c", "x");
		n.getAttributs().put("evaluer", "true");
		n.getAttributs().put("titre", "T");
		n.getAttributs().put("style:name", "P1");
		return n;
	}

	private static int ligne(attributs fenetre, String nom) {
		// Returns the index of the row labelled nom, or -1; the same index addresses Leslabels,
		// Lesvaleurs, Lespoints and Lesevaluer.
		for (int i = 0; i < fenetre.Leslabels.size(); i++) if (fenetre.Leslabels.get(i).getText().equals(nom)) return i;
		return -1;
	}

	private static AbstractButton bouton(Container parent, String texte) {
		for (Component c : parent.getComponents()) {
			if (c instanceof AbstractButton && texte.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
			// Searches nested containers depth first and returns the first match, or null.
			AbstractButton b = c instanceof Container ? bouton((Container) c, texte) : null;
			if (b != null) return b;
		}
		return null;
	}

	@Test
	void ouvertureDecoupeLesValeurs() {
		attributs fenetre = new attributs(enfant(), new afficheText());
		// Six attributes, but evaluer and titre get no row, leaving 4.
		assertEquals(4, fenetre.Leslabels.size());
		assertEquals(-1, ligne(fenetre, "evaluer"));
		assertEquals(-1, ligne(fenetre, "titre"));
		int a = ligne(fenetre, "a"), b = ligne(fenetre, "b"), c = ligne(fenetre, "c");
		// "abc‽3" must give the text abc, points 3 and a checked box; "x", with no ‽, gives points
		// 0 and an unchecked box.
		assertEquals("abc", fenetre.Lesvaleurs.get(a).getText());
		assertEquals("3", fenetre.Lespoints.get(a).getText());
		assertTrue(fenetre.Lesevaluer.get(a).isSelected());
		assertEquals("a", fenetre.Lesvaleurs.get(b).getText());
		assertEquals("2", fenetre.Lespoints.get(b).getText());
		assertEquals("x", fenetre.Lesvaleurs.get(c).getText());
		assertEquals("0", fenetre.Lespoints.get(c).getText());
		assertFalse(fenetre.Lesevaluer.get(c).isSelected());
		assertFalse(fenetre.Lesvaleurs.get(ligne(fenetre, "style:name")).isEnabled());
		assertTrue(fenetre.Lesvaleurs.get(a).isEnabled());
		fenetre.dispose();
	}

	@Test
	void intervalleEtTextClean() {
		attributs fenetre = new attributs(enfant(), new afficheText());
		fenetre.indexSelect = ligne(fenetre, "c");
		// A click on the read-only style:name field, which takes no focus, keeps the selection.
		JTextField lectureSeule = fenetre.Lesvaleurs.get(ligne(fenetre, "style:name"));
		// Calls the field's mouse listeners directly instead of posting the click to the event
		// queue.
		for (MouseListener l : lectureSeule.getMouseListeners()) l.mouseClicked(new MouseEvent(lectureSeule, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		fenetre.Lesvaleurs.get(fenetre.indexSelect).setText("ab");
		fenetre.Lesvaleurs.get(fenetre.indexSelect).setCaretPosition(1);
		// With the text "ab" and the caret after the first character, Intervalle must insert → at
		// the caret, giving "a→b".
		bouton(fenetre, "Intervalle").doClick();
		assertEquals("a→b", fenetre.Lesvaleurs.get(fenetre.indexSelect).getText());
		// Text clean must append ¢ at the end of the selected text.
		bouton(fenetre, "Text clean").doClick();
		assertEquals("a→b¢", fenetre.Lesvaleurs.get(fenetre.indexSelect).getText());
		fenetre.dispose();
		// With no row the buttons do nothing.
		node sansLigne = new node("text:p", null);
		sansLigne.getAttributs().put("evaluer", "true");
		// Only evaluer is set and it gets no row, so the window opens with no rows at all.
		attributs vide = new attributs(sansLigne, new afficheText());
		bouton(vide, "Intervalle").doClick();
		bouton(vide, "Text clean").doClick();
		vide.dispose();
	}

	@Test
	void validerEcritLesValeursEtRafraichit() throws Exception {
		node n = enfant();
		afficheText J = new afficheText();
		attributs fenetre = new attributs(n, J);
		fenetre.Lespoints.get(ligne(fenetre, "b")).setText("z");
		// Closes the message shown for the points that are not an integer.
		Thread fermeMessage = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) {
					SwingUtilities.invokeLater(w::dispose);
					return;
				}
				try { Thread.sleep(20); } catch (InterruptedException e) { return; }
			}
		});
		fermeMessage.start();
		bouton(fenetre, "Valider").doClick();
		// Waits at most 5 seconds; a thread still alive means no dialog was ever shown.
		fermeMessage.join(5000);
		assertFalse(fermeMessage.isAlive());
		assertEquals("abc‽3", n.getAttributs().get("a"));
		// The points "z" are not an integer, so b must be stored with 0, and its ‼2 part is
		// dropped.
		assertEquals("a‽0", n.getAttributs().get("b"));
		assertEquals("x", n.getAttributs().get("c"));
		assertTrue(J.getText().contains("c=&quot;x&quot;"));
		// Valider must have disposed the window.
		assertFalse(fenetre.isDisplayable());
	}
}
