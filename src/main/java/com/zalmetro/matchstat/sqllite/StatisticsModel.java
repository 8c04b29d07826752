/*
 * Holds one record of match counters as plain int fields: an id, a fixtureId, and forty counters
 * split into two parallel sets, one named with suffix 1 or no suffix and the other with suffix 2.
 * Callers fill an instance either through the 22-argument constructor or through the no-argument
 * constructor followed by setters, then read the values back through getters. Each accessor reads
 * or writes exactly one field, and no method validates, totals or derives anything. No state is
 * shared between instances, and the methods need no particular calling order.
 */
package com.zalmetro.matchstat.sqllite;

public class StatisticsModel {

    /**
     * Like every field here, id and fixtureId have no access modifier, so classes in this package
     * can read and write them directly without the accessors.
     */
    int id;
    int fixtureId;

    /**
     * Counters ending in 1 form the first set. Accessors for the first eight drop the 1 from their
     * names, while the intWon1/intLost1 pair keeps it.
     */
    int missedPasses1;

    int madePasses1;

    int tackleWon1;

    int tackleLost1;

    int onShot1;

    int offShot1;

    int headerWon1;

    int headerLost1;

    int intWon1;

    int intLost1;

    /**
     * Counters ending in 2 mirror the ten suffix-1 fields above one for one, and their accessors
     * keep the 2 in their names.
     */
    int missedPasses2;

    int madePasses2;

    int tackleWon2;

    int tackleLost2;

    int onShot2;

    int offShot2;

    int headerWon2;

    int headerLost2;

    int intWon2;

    int intLost2;

    /**
     * The unsuffixed counters on this line pair with the suffix-2 fields on the next line. Neither
     * constructor sets any of these twenty, so they stay 0 until their setters are called.
     */
    int gkWon, gkLost, fkWon, fkLost, ckWon, ckLost, penWon, penLost, offWon, offLost;
    int gkWon2, gkLost2, fkWon2, fkLost2, ckWon2, ckLost2, penWon2, penLost2, offWon2, offLost2;

    /**
     * Leaves every field at the int default of 0; callers fill in values afterwards through the
     * setters.
     */
    public StatisticsModel() {

    }

    /**
     * Takes 22 values in field-declaration order: id, fixtureId, the ten suffix-1 counters, then
     * the ten suffix-2 counters. Because every parameter is an int, swapped arguments still
     * compile, so call sites must match this order exactly. The gk, fk, ck, pen and off fields are
     * not parameters and remain 0.
     */
    public StatisticsModel(int id, int fixtureId, int missedPasses1, int madePasses1,
                           int tackleWon1, int tackleLost1, int onShot1, int offShot1,
                           int headerWon1, int headerLost1, int intWon1, int intLost1,
                           int missedPasses2, int madePasses2, int tackleWon2,
                           int tackleLost2, int onShot2, int offShot2, int headerWon2,
                           int headerLost2, int intWon2, int intLost2) {
        this.id = id;
        this.fixtureId = fixtureId;
        this.missedPasses1 = missedPasses1;
        this.madePasses1 = madePasses1;
        this.tackleWon1 = tackleWon1;
        this.tackleLost1 = tackleLost1;
        this.onShot1 = onShot1;
        this.offShot1 = offShot1;
        this.headerWon1 = headerWon1;
        this.headerLost1 = headerLost1;
        this.intWon1 = intWon1;
        this.intLost1 = intLost1;
        this.missedPasses2 = missedPasses2;
        this.madePasses2 = madePasses2;
        this.tackleWon2 = tackleWon2;
        this.tackleLost2 = tackleLost2;
        this.onShot2 = onShot2;
        this.offShot2 = offShot2;
        this.headerWon2 = headerWon2;
        this.headerLost2 = headerLost2;
        this.intWon2 = intWon2;
        this.intLost2 = intLost2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(int fixtureId) {
        this.fixtureId = fixtureId;
    }

    /**
     * Reads missedPasses1 despite the unsuffixed name. The same holds for this setter and the next
     * seven getter/setter pairs, up to the header accessors.
     */
    public int getMissedPasses() {
        return missedPasses1;
    }

    public void setMissedPasses(int missedPasses) {
        this.missedPasses1 = missedPasses;
    }

    public int getMadePasses() {
        return madePasses1;
    }

    public void setMadePasses(int madePasses) {
        this.madePasses1 = madePasses;
    }

    public int getTackleWon() {
        return tackleWon1;
    }

    public void setTackleWon(int tackleWon) {
        this.tackleWon1 = tackleWon;
    }

    public int getTackleLost() {
        return tackleLost1;
    }

    public void setTackleLost(int tackleLost) {
        this.tackleLost1 = tackleLost;
    }

    public int getOnShot() {
        return onShot1;
    }

    public void setOnShot(int onShot) {
        this.onShot1 = onShot;
    }

    public int getOffShot() {
        return offShot1;
    }

    public void setOffShot(int offShot) {
        this.offShot1 = offShot;
    }

    public int getHeaderWon() {
        return headerWon1;
    }

    public void setHeaderWon(int headerWon) {
        this.headerWon1 = headerWon;
    }

    public int getHeaderLost() {
        return headerLost1;
    }

    public void setHeaderLost(int headerLost) {
        this.headerLost1 = headerLost;
    }

    /**
     * The suffix-2 accessors start here, matching the suffix-1 accessors above field for field.
     */
    public int getMissedPasses2() {
        return missedPasses2;
    }

    public void setMissedPasses2(int missedPasses2) {
        this.missedPasses2 = missedPasses2;
    }

    public int getMadePasses2() {
        return madePasses2;
    }

    public void setMadePasses2(int madePasses2) {
        this.madePasses2 = madePasses2;
    }

    public int getTackleWon2() {
        return tackleWon2;
    }

    public void setTackleWon2(int tackleWon2) {
        this.tackleWon2 = tackleWon2;
    }

    public int getTackleLost2() {
        return tackleLost2;
    }

    public void setTackleLost2(int tackleLost2) {
        this.tackleLost2 = tackleLost2;
    }

    public int getOnShot2() {
        return onShot2;
    }

    public void setOnShot2(int onShot2) {
        this.onShot2 = onShot2;
    }

    public int getOffShot2() {
        return offShot2;
    }

    public void setOffShot2(int offShot2) {
        this.offShot2 = offShot2;
    }

    public int getHeaderWon2() {
        return headerWon2;
    }

    public void setHeaderWon2(int headerWon2) {
        this.headerWon2 = headerWon2;
    }

    public int getHeaderLost2() {
        return headerLost2;
    }

    public void setHeaderLost2(int headerLost2) {
        this.headerLost2 = headerLost2;
    }

    /**
     * The intWon/intLost accessors keep the numeric suffix on both sides, unlike the pass, tackle,
     * shot and header accessors.
     */
    public int getIntWon1() {
        return intWon1;
    }

    public void setIntWon1(int intWon1) {
        this.intWon1 = intWon1;
    }

    public int getIntLost1() {
        return intLost1;
    }

    public void setIntLost1(int intLost1) {
        this.intLost1 = intLost1;
    }

    public int getIntWon2() {
        return intWon2;
    }

    public void setIntWon2(int intWon2) {
        this.intWon2 = intWon2;
    }

    public int getIntLost2() {
        return intLost2;
    }

    public void setIntLost2(int intLost2) {
        this.intLost2 = intLost2;
    }

    /**
     * These accessors cover the unsuffixed gk, fk, ck, pen and off counters. The setters store the
     * value as given, with no range check, so negative counts are kept as they are.
     */
    public int getGkWon() {
        return gkWon;
    }

    public void setGkWon(int gkWon) {
        this.gkWon = gkWon;
    }

    public int getGkLost() {
        return gkLost;
    }

    public void setGkLost(int gkLost) {
        this.gkLost = gkLost;
    }

    public int getFkWon() {
        return fkWon;
    }

    public void setFkWon(int fkWon) {
        this.fkWon = fkWon;
    }

    public int getFkLost() {
        return fkLost;
    }

    public void setFkLost(int fkLost) {
        this.fkLost = fkLost;
    }

    public int getCkWon() {
        return ckWon;
    }

    public void setCkWon(int ckWon) {
        this.ckWon = ckWon;
    }

    public int getCkLost() {
        return ckLost;
    }

    public void setCkLost(int ckLost) {
        this.ckLost = ckLost;
    }

    public int getPenWon() {
        return penWon;
    }

    public void setPenWon(int penWon) {
        this.penWon = penWon;
    }

    public int getPenLost() {
        return penLost;
    }

    public void setPenLost(int penLost) {
        this.penLost = penLost;
    }

    public int getOffWon() {
        return offWon;
    }

    public void setOffWon(int offWon) {
        this.offWon = offWon;
    }

    public int getOffLost() {
        return offLost;
    }

    public void setOffLost(int offLost) {
        this.offLost = offLost;
    }

    /**
     * These are the suffix-2 counterparts of the accessors above. Each one reads or writes only
     * its own field, with no cross-check against the unsuffixed value.
     */
    public int getGkWon2() {
        return gkWon2;
    }

    public void setGkWon2(int gkWon2) {
        this.gkWon2 = gkWon2;
    }

    public int getGkLost2() {
        return gkLost2;
    }

    public void setGkLost2(int gkLost2) {
        this.gkLost2 = gkLost2;
    }

    public int getFkWon2() {
        return fkWon2;
    }

    public void setFkWon2(int fkWon2) {
        this.fkWon2 = fkWon2;
    }

    public int getFkLost2() {
        return fkLost2;
    }

    public void setFkLost2(int fkLost2) {
        this.fkLost2 = fkLost2;
    }

    public int getCkWon2() {
        return ckWon2;
    }

    public void setCkWon2(int ckWon2) {
        this.ckWon2 = ckWon2;
    }

    public int getCkLost2() {
        return ckLost2;
    }

    public void setCkLost2(int ckLost2) {
        this.ckLost2 = ckLost2;
    }

    public int getPenWon2() {
        return penWon2;
    }

    public void setPenWon2(int penWon2) {
        this.penWon2 = penWon2;
    }

    public int getPenLost2() {
        return penLost2;
    }

    public void setPenLost2(int penLost2) {
        this.penLost2 = penLost2;
    }

    public int getOffWon2() {
        return offWon2;
    }

    public void setOffWon2(int offWon2) {
        this.offWon2 = offWon2;
    }

    public int getOffLost2() {
        return offLost2;
    }

    /**
     * Like every setter here, this overwrites the count instead of adding to it. To increment,
     * read the value with the getter, add one, and pass the result back.
     */
    public void setOffLost2(int offLost2) {
        this.offLost2 = offLost2;
    }
}
