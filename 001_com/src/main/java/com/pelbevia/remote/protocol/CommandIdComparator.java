/*
 * Orders Command objects by ascending command id, returning the difference of the two ids as the
 * comparison result.
 */
package com.pelbevia.remote.protocol;

import com.pelbevia.remote.protocol.command.Command;

import java.util.Comparator;

public class CommandIdComparator implements Comparator {
    public int compare(Object c1, Object c2) {
        return ((Command)c1).getCommandId() - ((Command)c2).getCommandId();
    }
}
