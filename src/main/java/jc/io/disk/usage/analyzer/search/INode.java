/*
 * Lets a tree node report the file it stands for.
 */
package jc.io.disk.usage.analyzer.search;

import java.io.File;

public interface INode {

	File getFile();

}
