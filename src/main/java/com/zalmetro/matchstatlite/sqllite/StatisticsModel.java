/*
 * Holds one record of integer match counters, keyed by an id and a fixture id, as a mutable bean
 * with no logic beyond reading and writing fields. The counters come in won/lost or made/missed
 * pairs, grouped into a suffix-1 set and a suffix-2 set. The 22-argument constructor fills id,
 * fixtureId and both sets' pass, tackle, shot, header and int pairs. The gk, fk, ck, pen and off
 * pairs are set only through setters or direct field access, and otherwise stay at Java's default
 * of 0. No value is validated, so negative counts are stored as given.
 */
package com.zalmetro.matchstatlite.sqllite;

public class StatisticsModel {

	/**
	 * Fields have package access, so other classes in this package can read or write them directly
	 * and bypass the setters; any check added to a setter would not cover those writes.
	 */
	int id;
    int fixtureId;
    /**
     * The suffix-1 group; the constructor assigns these in declaration order, from mp1 to il1.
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
     * The suffix-2 group mirrors the suffix-1 group field for field and is filled by constructor
     * arguments mp2 through il2.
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
     * Neither this block nor the suffix-2 block below it is in the parameterized constructor, so
     * an object built that way reports 0 here until the matching setter runs.
     */
    int gkWon;
    int gkLost;
    
    int fkWon;
    int fkLost;
    
    int ckWon;
    int ckLost;
    
    int penWon;
    int penLost;
    
    int offWon;
    int offLost;
    
    int gkWon2;
    int gkLost2;
    
    int fkWon2;
    int fkLost2;
    
    int ckWon2;
    int ckLost2;
    
    int penWon2;
    int penLost2;
    
    int offWon2;
    int offLost2;
    

	
	/**
	 * Leaves every field at 0, including id and fixtureId; callers fill the values through setters
	 * afterwards.
	 */
	public StatisticsModel() {}
	
	/**
	 * All arguments are positional ints, so swapping two of them, such as mp1 and map1, still
	 * compiles but silently stores made passes as missed. The order is id, fid, then for each set:
	 * missed/made passes, tackle won/lost, on/off shot, header won/lost and int won/lost.
	 */
	public StatisticsModel(int id, int fid, int mp1, int map1, int tw1, int tl1, int os1, int off1, int hw1, int hl1, int iw1, int il1, int mp2, int map2, int tw2, int tl2, int os2, int off2, int hw2, int hl2,int iw2,int il2  ) {
		super();
		this.id = id;
		this.fixtureId = fid;
		this.missedPasses1 = mp1;
	    this.madePasses1 = map1;
	    
	    this.tackleWon1 = tw1;
	    this.tackleLost1 = tl1;
	    
	    this.onShot1 = os1;
	    this.offShot1 = off1;
	    
	    this.headerWon1 = hw1;
	    this.headerLost1 = hl1;
	    
	    this.intWon1 = iw1;
	    this.intLost1 = il1;
	    
	    this.missedPasses2 = mp2;
	    this.madePasses2 = map2;
	    
	    this.tackleWon2 = tw2;
	    this.tackleLost2 = tl2;
	    
	    this.onShot2 = os2;
	    this.offShot2 = off2;
	    
	    this.headerWon2 = hw2;
	    this.headerLost2 = hl2;
	    
	    this.intWon2 = iw2;
	    this.intLost2 = il2;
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
	public void setFixtureId(int fid) {
		this.fixtureId = fid;
	}

	/**
	 * The suffix-1 accessors for passes, tackles, shots and headers drop the 1 from their names,
	 * while the suffix-2 ones keep the 2; getMissedPasses reads only missedPasses1, not a total of
	 * both sets.
	 */
	public int getMissedPasses() {
		return missedPasses1;
	}
	public void setMissedPasses(int mp1) {
		this.missedPasses1 = mp1;
	}

	public int getMadePasses() {
		return madePasses1;
	}
	public void setMadePasses(int map1) {
		this.madePasses1 = map1;
	}
	
	public int getTackleWon() {
		return tackleWon1;
	}
	public void setTackleWon(int tw1) {
		this.tackleWon1 = tw1;
	}

	public int getTackleLost() {
		return tackleLost1;
	}
	public void setTackleLost(int tl1) {
		this.tackleLost1 = tl1;
	}
	
	
	public int getOnShot() {
		return onShot1;
	}
	public void setOnShot(int os1) {
		this.onShot1 = os1;
	}

	public int getOffShot() {
		return offShot1;
	}
	public void setOffShot(int of1) {
		this.offShot1 = of1;
	}
	
	public int getHeaderWon() {
		return headerWon1;
	}
	public void setHeaderWon(int hw1) {
		this.headerWon1 = hw1;
	}
	
	public int getHeaderLost() {
		return headerLost1;
	}
	public void setHeaderLost(int hl1) {
		this.headerLost1 = hl1;
	}
	
	public int getMissedPasses2() {
		return missedPasses2;
	}
	public void setMissedPasses2(int mp2) {
		this.missedPasses2 = mp2;
	}

	public int getMadePasses2() {
		return madePasses2;
	}
	public void setMadePasses2(int map2) {
		this.madePasses2 = map2;
	}
	
	public int getTackleWon2() {
		return tackleWon2;
	}
	public void setTackleWon2(int tw2) {
		this.tackleWon2 = tw2;
	}

	public int getTackleLost2() {
		return tackleLost2;
	}
	public void setTackleLost2(int tl2) {
		this.tackleLost2 = tl2;
	}
	
	
	public int getOnShot2() {
		return onShot2;
	}
	public void setOnShot2(int os2) {
		this.onShot2 = os2;
	}

	public int getOffShot2() {
		return offShot2;
	}
	public void setOffShot2(int of2) {
		this.offShot2 = of2;
	}
	
	public int getHeaderWon2() {
		return headerWon2;
	}
	public void setHeaderWon2(int hw2) {
		this.headerWon2 = hw2;
	}
	
	public int getHeaderLost2() {
		return headerLost2;
	}
	public void setHeaderLost2(int hl2) {
		this.headerLost2 = hl2;
	}
	
	/**
	 * Unlike the pairs above, the int accessors keep the explicit 1 and 2 suffixes.
	 */
	public int getIntWon1() {
		return intWon1;
	}
	public void setIntWon1(int iw1) {
		this.intWon1 = iw1;
	}
	
	public int getIntLost1() {
		return intLost1;
	}
	public void setIntLost1(int il1) {
		this.intLost1 = il1;
	}
	
	public int getIntWon2() {
		return intWon2;
	}
	public void setIntWon2(int iw2) {
		this.intWon2 = iw2;
	}
	
	public int getIntLost2() {
		return intLost2;
	}
	public void setIntLost2(int il2) {
		this.intLost2 = il2;
	}
	
	
	/**
	 * Accessors for the unsuffixed gk, fk, ck, pen and off fields, matching the suffix-2 fields
	 * further down.
	 */
	public int getGkWon() {
		return gkWon;
	}
	public void setGkWon(int gkw) {
		this.gkWon = gkw;
	}
	
	public int getGkLost() {
		return gkLost;
	}
	public void setGkLost(int gkl) {
		this.gkLost = gkl;
	}
	
	public int getFkWon() {
		return fkWon;
	}
	public void setFkWon(int fkw) {
		this.fkWon = fkw;
	}
	
	public int getFkLost() {
		return fkLost;
	}
	public void setFkLost(int fkl) {
		this.fkLost = fkl;
	}
	
	public int getCkWon() {
		return ckWon;
	}
	public void setCkWon(int ckw) {
		this.ckWon = ckw;
	}
	
	public int getCkLost() {
		return ckLost;
	}
	public void setCkLost(int ckl) {
		this.ckLost = ckl;
	}
	
	public int getPenWon() {
		return penWon;
	}
	public void setPenWon(int penw) {
		this.penWon = penw;
	}
	
	public int getPenLost() {
		return penLost;
	}
	public void setPenLost(int penl) {
		this.penLost = penl;
	}
	
	public int getOffWon() {
		return offWon;
	}
	public void setOffWon(int offw) {
		this.offWon = offw;
	}
	
	public int getOffLost() {
		return offLost;
	}
	public void setOffLost(int offl) {
		this.offLost = offl;
	}
	
	
	public int getGkWon2() {
		return gkWon2;
	}
	public void setGkWon2(int gkw2) {
		this.gkWon2 = gkw2;
	}
	
	public int getGkLost2() {
		return gkLost2;
	}
	public void setGkLost2(int gkl2) {
		this.gkLost2 = gkl2;
	}
	
	public int getFkWon2() {
		return fkWon2;
	}
	public void setFkWon2(int fkw2) {
		this.fkWon2 = fkw2;
	}
	
	public int getFkLost2() {
		return fkLost2;
	}
	public void setFkLost2(int fkl2) {
		this.fkLost2 = fkl2;
	}
	
	public int getCkWon2() {
		return ckWon2;
	}
	public void setCkWon2(int ckw2) {
		this.ckWon2 = ckw2;
	}
	
	public int getCkLost2() {
		return ckLost2;
	}
	public void setCkLost2(int ckl2) {
		this.ckLost2 = ckl2;
	}
	
	public int getPenWon2() {
		return penWon2;
	}
	public void setPenWon2(int penw2) {
		this.penWon2 = penw2;
	}
	
	public int getPenLost2() {
		return penLost2;
	}
	public void setPenLost2(int penl2) {
		this.penLost2 = penl2;
	}
	
	public int getOffWon2() {
		return offWon2;
	}
	public void setOffWon2(int offw2) {
		this.offWon2 = offw2;
	}
	
	public int getOffLost2() {
		return offLost2;
	}
	/**
	 * Like every other setter, this overwrites the stored count without checking its range or
	 * adding to the previous value.
	 */
	public void setOffLost2(int offl2) {
		this.offLost2 = offl2;
	}

}
