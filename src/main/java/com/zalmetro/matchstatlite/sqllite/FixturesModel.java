/*
 * Holds one match as plain fields, each with a getter and a setter and no checks. Callers fill it
 * field by field before handing it to the database helper, and read it back the same way.
 */
package com.zalmetro.matchstatlite.sqllite;

/**
 * One row of the FIXTURES table: the opponent, the match details and the final score.
 */
public class FixturesModel {

    /**
     * Stays 0 unless setId is called.
     */
    int id;
    String teamName;
    String location;
    int goalScored;
    int goalConceded;
    /**
     * Score text such as "1-2", kept apart from goalScored and goalConceded. No setter keeps the
     * three in step, so a caller must set all of them.
     */
    String totalScore;
    String matchDate;
    String competition;
    /**
     * Result letter such as "W", "D" or "L". It is stored as given and not worked out from the
     * goals here.
     */
    String result;
    String weatherCondition;

    public FixturesModel() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getGoalScored() {
        return goalScored;
    }

    public void setGoalScored(int goalScored) {
        this.goalScored = goalScored;
    }

    public int getGoalConceded() {
        return goalConceded;
    }

    public void setGoalConceded(int goalConceded) {
        this.goalConceded = goalConceded;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherCondition(String weatherCondition) {
        this.weatherCondition = weatherCondition;
    }
}
