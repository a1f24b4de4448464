/*
 * Bundles an Epg row with the rows Room loads for it by matching epgId (program times,
 * program-school links and program-sport links), plus three lists Room ignores that callers fill
 * with loaded School, Sport and Network objects. Parceling is written by hand: writeToParcel
 * writes the Epg, then each of the six lists as a count followed by its elements, and Creator
 * reads them back in exactly that order. Any change to a field's order or type must be made in
 * both methods together, or every later read lands on the wrong bytes.
 */
package com.belvavo.android.core_data.db.epg

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import com.belvavo.android.core_data.db.epg.programschool.ProgramSchool
import com.belvavo.android.core_data.db.epg.programsport.ProgramSport
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import kotlinx.parcelize.parcelableCreator

data class ProgramDataComplete(
    @Embedded val epg: Epg,
    @Relation(parentColumn = "epgId", entityColumn = "epgId")
    var programTimes: List<ProgramTime> = ArrayList(),
    @Relation(parentColumn = "epgId", entityColumn = "epgId")
    var schools: List<ProgramSchool> = ArrayList(),
    @Relation(parentColumn = "epgId", entityColumn = "epgId")
    var sports: List<ProgramSport> = ArrayList(),
    @Ignore var loadedSchools: List<School> = ArrayList(),
    @Ignore var loadedSports: List<Sport> = ArrayList(),
    @Ignore var loadedNetworks: List<Network> = ArrayList()
) : Parcelable {

    /**
     * Covers only the four Room-mapped values, so the three loaded lists start empty.
     */
    constructor(
        epg: Epg,
        programTimes: List<ProgramTime>,
        schools: List<ProgramSchool>,
        sports: List<ProgramSport>
    ) : this(epg, programTimes, schools, sports, ArrayList(), ArrayList(), ArrayList())

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as an Int count, then that many records, in field order. For example,
     * two program times and no schools write 2, two ProgramTime records, then 0 before the sports
     * count.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        epg.writeToParcel(out, flags)
        
        // Write programTimes
        out.writeInt(programTimes.size)
        programTimes.forEach { it.writeToParcel(out, flags) }
        
        // Write schools
        out.writeInt(schools.size)
        schools.forEach { it.writeToParcel(out, flags) }
        
        // Write sports
        out.writeInt(sports.size)
        sports.forEach { it.writeToParcel(out, flags) }
        
        // Write loadedSchools
        out.writeInt(loadedSchools.size)
        loadedSchools.forEach { it.writeToParcel(out, flags) }
        
        // Write loadedSports
        out.writeInt(loadedSports.size)
        loadedSports.forEach { it.writeToParcel(out, flags) }
        
        // Write loadedNetworks
        out.writeInt(loadedNetworks.size)
        loadedNetworks.forEach { it.writeToParcel(out, flags) }
    }

    /**
     * Mirrors writeToParcel step by step. Each count sizes an ArrayList, and repeat reads that
     * many records with the element type's creator, so a count of 0 gives an empty list.
     */
    class Creator : Parcelable.Creator<ProgramDataComplete> {
        override fun createFromParcel(parcel: Parcel): ProgramDataComplete {
            val epg = Epg.CREATOR.createFromParcel(parcel)
            
            // Read programTimes
            val programTimesSize = parcel.readInt()
            val programTimes = ArrayList<ProgramTime>(programTimesSize)
            repeat(programTimesSize) {
                programTimes.add(ProgramTime.CREATOR.createFromParcel(parcel))
            }
            
            // Read schools
            val schoolsSize = parcel.readInt()
            val schools = ArrayList<ProgramSchool>(schoolsSize)
            repeat(schoolsSize) {
                // parcelableCreator from kotlinx.parcelize fetches the generated creator for the
                // type, whereas Epg and Network are read through their own CREATOR fields.
                schools.add(parcelableCreator<ProgramSchool>().createFromParcel(parcel))
            }
            
            // Read sports
            val sportsSize = parcel.readInt()
            val sports = ArrayList<ProgramSport>(sportsSize)
            repeat(sportsSize) {
                sports.add(parcelableCreator<ProgramSport>().createFromParcel(parcel))
            }
            
            // Read loadedSchools
            val loadedSchoolsSize = parcel.readInt()
            val loadedSchools = ArrayList<School>(loadedSchoolsSize)
            repeat(loadedSchoolsSize) {
                loadedSchools.add(parcelableCreator<School>().createFromParcel(parcel))
            }
            
            // Read loadedSports
            val loadedSportsSize = parcel.readInt()
            val loadedSports = ArrayList<Sport>(loadedSportsSize)
            repeat(loadedSportsSize) {
                loadedSports.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            
            // Read loadedNetworks
            val loadedNetworksSize = parcel.readInt()
            val loadedNetworks = ArrayList<Network>(loadedNetworksSize)
            repeat(loadedNetworksSize) {
                loadedNetworks.add(Network.CREATOR.createFromParcel(parcel))
            }
            
            // Passes all seven lists so the ignored, separately loaded lists survive the round
            // trip, which the four-argument constructor would drop.
            return ProgramDataComplete(epg, programTimes, schools, sports, loadedSchools, loadedSports, loadedNetworks)
        }

        override fun newArray(size: Int): Array<ProgramDataComplete?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramDataComplete> = Creator()
    }

}
