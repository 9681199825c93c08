/*
 * Tests of the HTML that afficheText builds for a node: the colour class picked from evaluer, the
 * split of attributes into two sorted lists, the singular, plural and empty headers, the text
 * content, and clearing on null. The helpers build a child with a parent, render it in a fresh
 * pane and collect the attribute names from the HTML.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import cXML.node;

class afficheTextTest {

	/**
	 * Arguments are read as name, value pairs: ("a","1","b","2") puts a=1 and b=2; an odd count
	 * throws an index out of range.
	 */
	private static node enfant(String... nomsValeurs) {
		node n = new node("enfant", new node("parent", null));
		for (int i = 0; i < nomsValeurs.length; i += 2) n.getAttributs().put(nomsValeurs[i], nomsValeurs[i + 1]);
		return n;
	}

	private static String affiche(node n) {
		afficheText pane = new afficheText();
		pane.refreshAffichage(n);
		return pane.getText();
	}

	private static List<String> noms(String html) {
		List<String> noms = new ArrayList<String>();
		// Captures each name written as <b>name=&quot;, in page order; a name holding < or = is
		// not matched.
		Matcher m = Pattern.compile("<b>([^<=]+)=&quot;").matcher(html);
		while (m.find()) noms.add(m.group(1));
		return noms;
	}

	@Test
	void evaluerVraiListesTrieesEnVert() {
		// evaluer is given as "TRUE" in capitals and must still give class p2.
		String html = affiche(enfant("titre", "T", "poids", "2", "evaluer", "TRUE", "style:name", "S", "fo:font-size", "14pt"));
		assertTrue(html.contains("class=\"p2\""));
		assertFalse(html.contains("class=\"p3\""));
		// Text before the "Les attributs de Writer" heading holds the unprefixed attributes, text
		// after it the prefixed ones, each list in alphabetical order.
		String[] listes = html.split("Les attributs de Writer");
		assertEquals(List.of("evaluer", "poids", "titre"), noms(listes[0]));
		assertEquals(List.of("fo:font-size", "style:name"), noms(listes[1]));
		assertTrue(html.contains("LES ATTRIBUTS DU NODE"));
		assertTrue(html.contains("Parent = parent"));
		assertTrue(html.contains("Nom du node : enfant"));
		assertTrue(html.contains("fo:font-size=&quot;14pt&quot;"));
	}

	@Test
	void entetesEtCouleurs() {
		String faux = affiche(enfant("evaluer", "false", "titre", "T"));
		assertTrue(faux.contains("class=\"p3\""));
		assertFalse(faux.contains("class=\"p2\""));
		// A single attribute takes the singular header, and with no evaluer attribute the class is
		// p3.
		String seul = affiche(enfant("fo:color", "red"));
		assertTrue(seul.contains("L'ATTRIBUT DU NODE"));
		assertTrue(seul.contains("class=\"p3\""));
		assertFalse(seul.contains("class=\"p2\""));
		String aucun = affiche(enfant());
		assertTrue(aucun.contains("PAS D'ATTRIBUT DANS CE NODE"));
		assertFalse(aucun.contains("<ul>"));
		assertTrue(affiche(new node("racine", null)).contains("Nom du node : racine"));
	}

	@Test
	void contenuEtEffacement() {
		node n = enfant();
		n.ajouteContenu("Bonjour ");
		// The span's text falls between the parent's two pieces, so the content must read "Bonjour
		// le monde" in document order.
		new node("span", n).ajouteContenu("le ");
		n.ajouteContenu("monde");
		assertTrue(affiche(n).contains("Contenu"));
		assertTrue(affiche(n).contains("Bonjour le monde"));
		node blanc = enfant();
		// Content made only of whitespace must produce no Contenu section.
		blanc.ajouteContenu("  \n ");
		assertFalse(affiche(blanc).contains("Contenu"));
		afficheText pane = new afficheText();
		pane.refreshAffichage(n);
		// A refresh with null must wipe what the previous node displayed.
		pane.refreshAffichage(null);
		assertFalse(pane.getText().contains("Nom du node"));
		assertFalse(pane.getText().contains("Bonjour"));
	}
}
