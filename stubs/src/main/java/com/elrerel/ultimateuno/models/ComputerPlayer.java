package com.elrerel.ultimateuno.models;

/**
 * Stand-in for the UNO game core, a separate libGDX module: only the computer player's levels.
 */
public class ComputerPlayer {

	public enum ComputerPlayerMode {
		NORMAL, MEDIUM, HARD
	}
}
