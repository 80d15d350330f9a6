/*
 * Declares a class with no members, fields or methods of its own.
 */
package com.galvolix.todd.world;

public class TODDStructureSets {
}
