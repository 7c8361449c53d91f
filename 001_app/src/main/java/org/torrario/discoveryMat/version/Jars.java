/*
 * Fills a ProjectInfo with the project's name, version, status, author, contact and jar name;
 * running main prints it.
 */
package org.torrario.discoveryMat.version;

import app.info.ProjectInfo;

public class Jars {

	public static void main(String[] args) {
		getProjectInfo().print();
	}
	
	public static ProjectInfo getProjectInfo(){
		ProjectInfo pi = new ProjectInfo(true);
		pi.setAuthor("Alex Doe");
		pi.setName("DiscoveryMat");
		pi.setVersion("2.1.4");
		pi.setStatus("Snapshoot");
		pi.setMail("alex.doe@mail.example");	
		pi.setJar("DiscoveryMat.jar");
		return pi;
	}
}
