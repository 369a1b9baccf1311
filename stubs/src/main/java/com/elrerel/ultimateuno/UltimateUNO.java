package com.elrerel.ultimateuno;

import com.badlogic.gdx.ApplicationAdapter;
import com.elrerel.ultimateuno.framework.ActionInterface;
import com.elrerel.ultimateuno.models.ComputerPlayer;

/**
 * Stand-in for the UNO game core, a separate libGDX module: a game against the computer at one
 * level that plays nothing; leaving it ends the game as lost.
 */
public class UltimateUNO extends ApplicationAdapter {

	private final ComputerPlayer.ComputerPlayerMode computerPlayerMode;
	private ActionInterface actionInterface;

	public UltimateUNO(ComputerPlayer.ComputerPlayerMode computerPlayerMode, boolean musicOn) {
		this.computerPlayerMode = computerPlayerMode;
	}

	public void setActionInterface(ActionInterface actionInterface) {
		this.actionInterface = actionInterface;
	}

	public void exit() {
		actionInterface.closeGame(false, computerPlayerMode);
	}
}
