/*
 * Scans given locations and returns the result as a Swing tree model.
 */
package jc.io.disk.usage.analyzer.search;

import java.io.File;
import java.util.ArrayList;

import javax.swing.tree.TreeModel;

public interface ISearch {

	TreeModel runSearch(ArrayList<File> pSearchLocations);

}
