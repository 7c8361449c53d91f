package org.torrario.discoveryMat.version;

import appinfo.ProjectInfo;

public class Jars {

	public static void main(String[] args) {
		projectInfo().print();
	}
	
	/**
	 * Builds the fixed project description printed by main.
	 */
	public static ProjectInfo projectInfo(){
		ProjectInfo pi = new ProjectInfo(true);
		pi.setAuthor("Alex Doe");
		pi.setName("DiscoveryMat");
		pi.setVersion("2.1.4");
		pi.setStatus("Snapshoot");
		pi.setEmail("alex.doe@mail.example");	
		return pi;
	}
}
