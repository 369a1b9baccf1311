package com.elrerel.ultimateuno.framework;

import com.elrerel.ultimateuno.models.ComputerPlayer;

/**
 * Stand-in for the UNO game core, a separate libGDX module: what the game asks of its host.
 */
public interface ActionInterface {

	void showToast(CharSequence toastMessage);

	void showAlertBox(String alertBoxTitle, String alertBoxMessage, String alertBoxButtonText);

	boolean startGame();

	void showAlertDialog();

	void closeGame(boolean isWon, ComputerPlayer.ComputerPlayerMode gameType);
}
