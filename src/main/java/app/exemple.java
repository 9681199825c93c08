package app;

import cXML.node;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Example: builds a small tree, shows the child in an afficheText window (closing it ends the
 * program) and opens the attribute editor on the same child.
 */
public class exemple {

	public static void main(String[] Args) {
		
		node racine = new node("office:text", null);
		node enfant = new node("text:p", racine);
		enfant.getAttributs().put("evaluer", "true");
		enfant.getAttributs().put("titre", "Titre 1");
		enfant.getAttributs().put("style:name", "P1");
		enfant.getAttributs().put("fo:font-size", "14pt‽2");
		enfant.getAttributs().put("fo:color", "#000000");
		enfant.ajouteContenu("Le texte du paragraphe.");
		
		afficheText J = new afficheText();
		J.refreshAffichage(enfant);
		
		JFrame fenetre = new JFrame("afficheText");
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.setBounds(900, 100, 600, 669);
		fenetre.getContentPane().add(new JScrollPane(J));
		fenetre.setVisible(true);
		
		new attributs(enfant, J);
	}
}
