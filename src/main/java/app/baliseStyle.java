/*
 * Supplies one CSS style block as a string. afficheText puts it in front of the HTML it builds, so
 * headings, rules and the p1, p2 and p3 classes render with these fonts and colours.
 */
package app;

public class baliseStyle {
	public static String balise() {
		// p1 paragraphs are blue, p2 list items green and p3 list items red. afficheText uses p1
		// for the parent line, p2 for attributes when "evaluer" is true and p3 otherwise.
		return "<style type=\"text/css\">h1 {margin-bottom: 0.25cm;font-size: 18pt;font-family:\"Arial\";text-align:center;font-weight: bold;}" + 
		"h2 {color:red;margin-bottom: 0.25cm;font-size: 18pt;font-family:\"Arial\";text-align:center;font-weight: bold;}" +
		"h4 {text-align:left;font-family: \"Arial\"; font-size: 16pt; font-weight: bold; line-height: 110%;}" + 
		"hr { display: block; margin-top: 0.5em; margin-bottom: 8em; " + 
		"margin-left: 2em; margin-right: 2em; border-style: inset; border-width: 4px;}" + 
		"spanpablo { float: right; width: 8em; font-size: 250%; font-family: algerian, courier; line-height: 80%; margin-right: 1%; color: red; text-align: center}" + 
		
		
		
		
		
		"p.p1{color:blue;font-family:\"Arial\";font-size: 14pt;margin-bottom: 0cm; margin-top: 0cm; line-height: 0%; background: transparent;  margin-left: 0cm; white-space: pre;}"+
		"li.p2{color:green;font-family:\"Arial\";font-size: 14pt;margin-bottom: 0cm; margin-top: 0cm; line-height: 0%; background: transparent;  margin-left: 0cm; white-space: pre;}"+
		"li.p3{color:red;font-family:\"Arial\";font-size: 14pt;margin-bottom: 0cm; margin-top: 0cm; line-height: 0%; background: transparent;  margin-left: 0cm; white-space: pre;}"+
		
		"p.p4{margin-left: 0px; margin-bottom: 0cm; margin-top: 4px; line-height: 115%}"+
		"</style>";
		
		
		
		

	}

}
