/*
 * Holds every value a scoreboard needs to resume, as ScoreboardActivity passes them at save time,
 * and gives them back through getters. It is written and read with Java serialization, so its
 * fields are ints, longs, lists and int arrays. Changing the fields can make earlier save files
 * unreadable.
 */
package com.elrerel.funnyuno.scoreboard;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A scoreboard's state: listOfPlayers holds each player's total, listOfRounds each finished round's
 * points per player, dealingCardIndexes who dealt each finished round, outPlayers who is out.
 */
public class SaveFile implements Serializable {

	private int numberOfPlayers, numberOfActivePlayers, playingUpToValue, indexDealingCards, roundNumber;
	private ArrayList<String> playerNames;
	private ArrayList<Integer> listOfPlayers, dealingCardIndexes, outPlayers;
	private ArrayList<int[]> listOfRounds;
	/**
	 * Elapsed clock times in milliseconds, taken when saved as now minus each chronometer's base.
	 */
	private long gameElapsedTime, roundElapsedTime;

	/**
	 * Stores the given lists themselves, not copies, and the getters return them the same way, so
	 * a change made through any holder shows in all of them.
	 */
	public SaveFile(int numberOfPlayers, int numberOfActivePlayers, int playingUpToValue,
			ArrayList<String> playerNames, ArrayList<Integer> listOfPlayers, ArrayList<int[]> listOfRounds,
			int indexDealingCards, ArrayList<Integer> dealingCardIndexes, long gameElapsedTime,
			long roundElapsedTime, int roundNumber, ArrayList<Integer> outPlayers) {
		this.numberOfPlayers = numberOfPlayers;
		this.numberOfActivePlayers = numberOfActivePlayers;
		this.playingUpToValue = playingUpToValue;
		this.playerNames = playerNames;
		this.listOfPlayers = listOfPlayers;
		this.listOfRounds = listOfRounds;
		this.indexDealingCards = indexDealingCards;
		this.dealingCardIndexes = dealingCardIndexes;
		this.gameElapsedTime = gameElapsedTime;
		this.roundElapsedTime = roundElapsedTime;
		this.roundNumber = roundNumber;
		this.outPlayers = outPlayers;
	}

	public int getNumberOfPlayers() {
		return numberOfPlayers;
	}

	public int getNumberOfActivePlayers() {
		return numberOfActivePlayers;
	}

	public int getPlayingUpToValue() {
		return playingUpToValue;
	}

	public ArrayList<String> getPlayerNames() {
		return playerNames;
	}

	public ArrayList<Integer> getListOfPlayers() {
		return listOfPlayers;
	}

	public ArrayList<int[]> getListOfRounds() {
		return listOfRounds;
	}

	public int getIndexDealingCards() {
		return indexDealingCards;
	}

	public ArrayList<Integer> getDealingCardIndexes() {
		return dealingCardIndexes;
	}

	public long getGameElapsedTime() {
		return gameElapsedTime;
	}

	public long getRoundElapsedTime() {
		return roundElapsedTime;
	}

	public int getRoundNumber() {
		return roundNumber;
	}

	public ArrayList<Integer> getOutPlayers() {
		return outPlayers;
	}

	/**
	 * Gives the names, totals, round and out indexes; the counts, target and times are left out.
	 */
	@Override
	public String toString() {
		return "SaveFile " + playerNames + " " + listOfPlayers + " round " + roundNumber + " out " + outPlayers;
	}
}
