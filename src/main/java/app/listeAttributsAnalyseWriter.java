/*
 * Separates attributes that belong to analyseWriter from the rest by exact, case-sensitive name
 * match against a fixed set. afficheText uses it to split its two lists, and attributs uses it to
 * leave those keys out of editing.
 */
package app;

public class listeAttributsAnalyseWriter {
	
	
	public static boolean isAttributAnalyseWriter(String attribut) {
		// A null name throws NullPointerException here, at the first equals call.
		if (attribut.equals("evaluer")) return true;
		if (attribut.equals("addmenu")) return true;
		if (attribut.equals("saut")) return true;
		
		if (attribut.equals("titre")) return true;
		if (attribut.equals("titre1")) return true;
		if (attribut.equals("titre2")) return true;
		if (attribut.equals("titre3")) return true;
		if (attribut.equals("poids")) return true;
		
		if (attribut.equals("analyseStyle")) return true;
		if (attribut.equals("allContent")) return true;
		
		if (attribut.equals("index")) return true;
		if (attribut.equals("recherche_index")) return true;
		if (attribut.equals("recherche_contenu_exact")) return true;
		
		
		if (attribut.equals("evalNameNode")) return true;
		
		if (attribut.equals("styletitre")) return true;
		
		if (attribut.equals("evalNameCreator")) return true;
		if (attribut.equals("evalNameInitialCreator")) return true;
		if (attribut.equals("evalNameInitialCreator")) return true;
		
		if (attribut.equals("recherche_anchor-page-number")) return true;
		
		return false;
		
		
	}

}
